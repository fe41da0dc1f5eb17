/*
 * Lists the comparison kinds a Matcher applies between a field and its value.
 */
package br.com.welrirel.criteria;

public enum ConditionComparator {
	Match,
	Like,
	Greater,
	GreaterEquals,
	Less,
	LessEquals,
	Is,
	IsNot;
}
