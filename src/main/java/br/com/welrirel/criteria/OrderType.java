/*
 * Sort directions used by orderAscBy and orderDescBy in Criteria.
 */
package br.com.welrirel.criteria;

public enum OrderType {
	Asc,
	Desc;
}
