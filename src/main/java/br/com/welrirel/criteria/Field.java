/*
 * Names a field, optionally qualified by a class, and turns it into Matchers. Each comparison
 * method pairs this field with one comparator and the given value.
 */
package br.com.welrirel.criteria;

public final class Field {
	
	private final String name;
	
	/**
	 * Stays null when the one-argument constructor is used.
	 */
	private Class<?> clazz;
	
	public Field(String name) {
		this.name = name;
	}
	
	public Field(Class<?> clazz, String name) {
		this(name);
		this.clazz = clazz;
	}
	
	public Matcher like(Object value) {
		return new Matcher(ConditionComparator.Like, this, value);
	}
	
	public Matcher match(Object value) {
		return new Matcher(ConditionComparator.Match, this, value);
	}
	
	public Matcher greaterThan(Object value) {
		return new Matcher(ConditionComparator.Greater, this, value);
	}
	
	public Matcher greaterEqualsThan(Object value) {
		return new Matcher(ConditionComparator.GreaterEquals, this, value);
	}
	
	public Matcher lessThan(Object value) {
		return new Matcher(ConditionComparator.Less, this, value);
	}
	
	public Matcher lessEqualsThan(Object value) {
		return new Matcher(ConditionComparator.LessEquals, this, value);
	}
	
	/**
	 * The null value still appears as an entry in Criteria.getParameters output.
	 */
	public Matcher isNull() {
		return new Matcher(ConditionComparator.Is, this, null);
	}
	
	public Matcher isNotNull() {
		return new Matcher(ConditionComparator.IsNot, this, null);
	}

	public String getName() {
		return name;
	}

	public Class<?> getClazz() {
		return clazz;
	}

}
