/*
 * Holds a final comparator, field and value, produced by the comparison methods of Field.
 * Criteria.getParameters reads only the value.
 */
package br.com.welrirel.criteria;

public class Matcher {
	
	private final ConditionComparator comparator;
	private final Field field;
	private final Object value;
	
	public Matcher(ConditionComparator comparator, Field field, Object value) {
		this.comparator = comparator;
		this.field = field;
		this.value = value;
	}

	public ConditionComparator getComparator() {
		return comparator;
	}

	public Field getField() {
		return field;
	}

	public Object getValue() {
		return value;
	}
	
}
