/*
 * Pairs a Matcher with an And or Or tag and an optional list of nested child conditions, so
 * conditions form a tree. The static and/or factories set the tag and wrap any varargs children in
 * a list. Criteria.getParameters then walks this tree to collect the matcher values.
 */
package br.com.welrirel.criteria;

import java.util.Arrays;
import java.util.List;

public class Condition {

	private Matcher matcher;
	private LogicalOperator logicalOperador;
	private List<Condition> childs;
	
	/**
	 * When a condition is built directly, the operator stays null and there are no children; the
	 * factories below set both.
	 */
	public Condition(Matcher matcher) {
		this.matcher = matcher;
	}
	
	public static Condition and(Matcher matcher) {
		if (matcher == null) { throw new IllegalArgumentException("Invalid param!"); }
		
		Condition condition = new Condition(matcher);
		condition.logicalOperador = LogicalOperator.And;
		return condition;
	}
	
	public static Condition and(Matcher matcher, Condition... conditions) {
		if (matcher == null || conditions == null || conditions.length == 0) { throw new IllegalArgumentException("Invalid param!"); }
		
		Condition condition = new Condition(matcher);
		// Arrays.asList wraps the varargs array in a fixed-size list backed by that array.
		condition.setChilds(Arrays.asList(conditions));
		
		condition.logicalOperador = LogicalOperator.And;
		
		return condition;
	}
	
	public static Condition or(Matcher matcher) {
		if (matcher == null) { throw new IllegalArgumentException("Invalid param!"); }
		
		Condition condition = new Condition(matcher);
		condition.logicalOperador = LogicalOperator.Or;
		return condition;
	}
	
	public static Condition or(Matcher matcher, Condition... conditions) {
		Condition condition = new Condition(matcher);
		condition.setChilds(Arrays.asList(conditions));
		condition.logicalOperador = LogicalOperator.Or;
		
		return condition;
	}
	
	public boolean hasChilds() {
		// True only for a non-null, non-empty list; a leaf made by and(matcher) or or(matcher) has
		// null childs.
		if (childs != null && childs.size() > 0) { return true; }
		return false;
	}
	
	public LogicalOperator getLogicalOperator() {
		return logicalOperador;
	}
	
	/**
	 * Returns null for leaf conditions, so check hasChilds before iterating.
	 */
	public List<Condition> getChilds() {
		return childs;
	}

	private void setChilds(List<Condition> childs) {
		this.childs = childs;
	}

	public Matcher getMatcher() {
		return matcher;
	}
}
