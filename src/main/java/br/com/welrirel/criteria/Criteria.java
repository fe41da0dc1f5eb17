/*
 * Accumulates a query description for one class through chained calls: a where clause made of a
 * root matcher plus optional conditions, and lists of orders, groupings and joins. Every builder
 * method mutates and returns this same instance, so entries keep the order of the calls. Readers
 * test with the has-methods before using the getters. getParameters flattens the matcher values in
 * a fixed walk order.
 */
package br.com.welrirel.criteria;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Criteria {
	
	private final Class<?> clazz;
	
	/**
	 * The root matcher and its following conditions are replaced together by each where call.
	 */
	private Matcher matcher;
	private List<Condition> conditions;
	private List<Order> orders;
	private List<Group> groupers;
	private List<Join> joins;
	
	public Criteria(Class<?> clazz) {
		this.clazz = clazz;
	}
	
	public Criteria where(Matcher matcher) {
		if (matcher == null) { throw new IllegalArgumentException("Invalid param!"); }
		
		this.matcher = matcher;
		// Clearing conditions stops an earlier where(matcher, conditions) call from carrying its
		// conditions into this one.
		this.conditions = null;
		
		return this;
	}
	
	public Criteria where(Matcher matcher, Condition... conditions) {
		if (matcher == null || conditions == null || conditions.length == 0) { throw new IllegalArgumentException("Invalid param!"); }
		
		this.matcher = matcher;
		this.conditions = Arrays.asList(conditions);
		
		return this;
	}
	
	/**
	 * Leaves the criteria unchanged, so a chain can state that no filter applies.
	 */
	public Criteria all() {
		return this;
	}
	
	public Criteria groupBy(String by) {
		add(new Group(by));
		return this;
	}
	
	/**
	 * Adds one ascending Order per name, in argument order, after any earlier orders. A null array
	 * adds nothing.
	 */
	public Criteria orderAscBy(String...by) {
		if (by != null) {
			for (String orderBy : by) {
				add(new Order(OrderType.Asc, orderBy));
			}
			return this;
		} else {
			return this;
		}
	}
	
	public Criteria orderDescBy(String...by) {
		if (by != null) {
			for (String orderBy : by) {
				add(new Order(OrderType.Desc, orderBy));
			}
			return this;
		} else {
			return this;
		}
	}
	
	public Criteria leftJoin(Class<?> joinClass) {
		add(new Join(JoinType.Left, joinClass));
		return this;
	}
	
	public Criteria outerJoin(Class<?> joinClass) {
		add(new Join(JoinType.Outer, joinClass));
		return this;
	}
	
	public Criteria innerJoin(Class<?> joinClass) {
		add(new Join(JoinType.Inner, joinClass));
		return this;
	}
	
	public boolean hasConditions() {
		if (this.conditions != null && conditions.size() > 0) { return true; }
		return false;
	} 
	
	public boolean hasMatcher() {
		if (this.matcher != null) { return true; }
		return false;
	}
	
	public boolean hasOrders() {
		if (this.orders != null && orders.size() > 0) { return true; }
		return false;
	} 
	
	public boolean hasGroupers() {
		if (this.groupers != null && groupers.size() > 0) { return true; }
		return false;
	}
	
	public boolean hasJoins() {
		if (this.joins != null && joins.size() > 0) { return true; }
		return false;
	}
	
	/**
	 * These lists are created on first add, so their getters return null until then.
	 */
	private void add(Group group) {
		if (groupers == null) { groupers = new ArrayList<Group>(); }
		groupers.add(group);
	}
	
	private void add(Order order) {
		if (orders == null) { orders = new ArrayList<Order>(); }
		orders.add(order);
	}
	
	private void add(Join join) {
		if (joins == null) { joins = new ArrayList<Join>(); }
		joins.add(join);
	}
	
	public List<Condition> getConditions() {
		return conditions;
	}
	
	public List<Order> getOrders() {
		return orders;
	}
	
	public List<Group> getGroupers() {
		return groupers;
	}
	
	public List<Join> getJoins() {
		return joins;
	}
	
	public Class<?> getClazz() {
		return clazz;
	}
	
	public Matcher getMatcher() {
		return matcher;
	}
	
	/**
	 * Puts the root value first, then each condition's value before its children's values.
	 * Example: where(a, and(b, or(c)), or(d)) yields the values of a, b, c, d. Null values from
	 * isNull matchers are still added, so there is one entry per matcher.
	 */
	public List<Object> getParameters() {
		List<Object> list = new ArrayList<Object>();
		
		if (hasMatcher()) {
			list.add(getMatcher().getValue());
		}
		
		if (hasConditions()) {
			for (Condition c : getConditions()) {
				addParam(list, c);
			}
		} else {
			return list;
		}
		
		return list;
	}
	
	// Collects the condition's value, then its children's values depth-first
	private void addParam(List<Object> list, Condition c) {
		list.add(c.getMatcher().getValue());
		if (c.hasChilds()) {
			for (Condition con : c.getChilds()) {
				addParam(list, con);
			}
		} else {
			return;
		}
	}

	/**
	 * Entry point for building matchers, for example field("age").greaterThan(18).
	 */
	public static Field field(String name) {
		return new Field(name);
	}
	
	public static Field field(Class<?> clazz, String name) {
		return new Field(clazz, name);
	}
}
