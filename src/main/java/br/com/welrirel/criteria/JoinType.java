/*
 * Join kinds chosen by the innerJoin, outerJoin and leftJoin methods of Criteria.
 */
package br.com.welrirel.criteria;

public enum JoinType {
	Inner,
	Outer,
	Left;
}
