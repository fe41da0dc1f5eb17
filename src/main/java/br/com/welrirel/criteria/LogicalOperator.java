/*
 * Operator tag that the and and or factories of Condition attach to each condition.
 */
package br.com.welrirel.criteria;

public enum LogicalOperator {
	And,
	Or;
}
