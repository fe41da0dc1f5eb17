/*
 * JUnit tests that pin down how Criteria stores what its builder methods receive: where replaces
 * the matcher and conditions, conditions nest as a tree of And and Or nodes, each Field method
 * yields a Matcher with a fixed comparator, and orders, groups and joins stay in call order. Other
 * tests check the order of the parameter list, that all() leaves the criteria empty, and which
 * null or empty arguments throw IllegalArgumentException.
 */
package br.com.welrirel.criteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CriteriaTest {

	/**
	 * JUnit builds a new test instance for each test method, so these four matchers are fresh in
	 * every test; c is built with isNull and so carries a null value.
	 */
	private final Matcher a = Criteria.field("a").match("a");
	private final Matcher b = Criteria.field("b").match("b");
	private final Matcher c = Criteria.field("c").isNull();
	private final Matcher d = Criteria.field("d").match("d");

	@Test
	public void filtersByOneComparisonAndLaterWhereReplaces() {
		Criteria criteria = new Criteria(String.class).where(a, Condition.and(b));
		// A where call with only a matcher drops the conditions from the earlier call, as the
		// hasConditions check below shows.
		criteria.where(Criteria.field("name").like("A%"));
		
		assertTrue(criteria.hasMatcher());
		assertEquals(ConditionComparator.Like, criteria.getMatcher().getComparator());
		assertEquals("name", criteria.getMatcher().getField().getName());
		assertEquals("A%", criteria.getMatcher().getValue());
		assertFalse(criteria.hasConditions());
		
		// Calling where again swaps in d and replaces the conditions with just the one or
		// condition.
		criteria.where(d, Condition.or(a));
		assertSame(d, criteria.getMatcher());
		assertEquals(1, criteria.getConditions().size());
	}
	
	@Test
	public void filtersWithAndOrConditions() {
		Criteria criteria = new Criteria(String.class).where(a, Condition.and(b, Condition.or(c)), Condition.or(d));
		
		List<Condition> conditions = criteria.getConditions();
		assertEquals(2, conditions.size());
		assertSame(b, conditions.get(0).getMatcher());
		assertEquals(LogicalOperator.And, conditions.get(0).getLogicalOperator());
		// The or passed inside and(b, ...) becomes a child of that condition, not a third
		// top-level one, which is why the list size is two.
		Condition child = conditions.get(0).getChilds().get(0);
		assertSame(c, child.getMatcher());
		assertEquals(LogicalOperator.Or, child.getLogicalOperator());
		assertFalse(child.hasChilds());
		assertSame(d, conditions.get(1).getMatcher());
		assertEquals(LogicalOperator.Or, conditions.get(1).getLogicalOperator());
	}
	
	@Test
	public void comparesAField() {
		Field field = Criteria.field(Integer.class, "age");
		Matcher[] matchers = { field.like(1), field.match(2), field.greaterThan(3), field.greaterEqualsThan(4),
				field.lessThan(5), field.lessEqualsThan(6), field.isNull(), field.isNotNull() };
		ConditionComparator[] comparators = { ConditionComparator.Like, ConditionComparator.Match, ConditionComparator.Greater,
				ConditionComparator.GreaterEquals, ConditionComparator.Less, ConditionComparator.LessEquals,
				ConditionComparator.Is, ConditionComparator.IsNot };
		// isNull and isNotNull take no operand, so their expected values are null.
		Object[] values = { 1, 2, 3, 4, 5, 6, null, null };
		
		for (int i = 0; i < matchers.length; i++) {
			assertEquals(comparators[i], matchers[i].getComparator());
			assertEquals(values[i], matchers[i].getValue());
			// Every matcher keeps the same Field object it was built from.
			assertSame(field, matchers[i].getField());
		}
		assertEquals("age", field.getName());
		assertEquals(Integer.class, field.getClazz());
		// A field made without a class leaves getClazz null.
		assertNull(Criteria.field("age").getClazz());
	}
	
	@Test
	public void ordersInCallOrderAndNullNamesAddNothing() {
		// Null name arrays are ignored: two ascending names plus one descending name give three
		// orders.
		Criteria criteria = new Criteria(String.class).orderAscBy("a", "b").orderAscBy((String[]) null).orderDescBy("c").orderDescBy((String[]) null);
		
		assertTrue(criteria.hasOrders());
		List<Order> orders = criteria.getOrders();
		assertEquals(3, orders.size());
		assertEquals("a", orders.get(0).getBy());
		assertEquals(OrderType.Asc, orders.get(0).getType());
		assertEquals("b", orders.get(1).getBy());
		assertEquals(OrderType.Asc, orders.get(1).getType());
		assertEquals("c", orders.get(2).getBy());
		assertEquals(OrderType.Desc, orders.get(2).getType());
	}
	
	@Test
	public void groupsInCallOrder() {
		Criteria criteria = new Criteria(String.class).groupBy("city").groupBy("state");
		
		assertTrue(criteria.hasGroupers());
		assertEquals("city", criteria.getGroupers().get(0).getBy());
		assertEquals("state", criteria.getGroupers().get(1).getBy());
	}
	
	@Test
	public void joinsInCallOrder() {
		Criteria criteria = new Criteria(String.class).leftJoin(Integer.class).innerJoin(Long.class).outerJoin(Double.class);
		
		assertTrue(criteria.hasJoins());
		List<Join> joins = criteria.getJoins();
		assertEquals(3, joins.size());
		assertEquals(JoinType.Left, joins.get(0).getType());
		assertEquals(Integer.class, joins.get(0).getJoinClass());
		assertEquals(JoinType.Inner, joins.get(1).getType());
		assertEquals(Long.class, joins.get(1).getJoinClass());
		assertEquals(JoinType.Outer, joins.get(2).getType());
		assertEquals(Double.class, joins.get(2).getJoinClass());
	}
	
	@Test
	public void parametersFollowTraversalOrderKeepingNull() {
		Criteria criteria = new Criteria(String.class).where(a, Condition.and(b, Condition.or(c)), Condition.or(d));
		
		// Values come depth first: a from the matcher, b from the first condition, null from its
		// child c, and only then d from the second condition; the null is kept rather than
		// skipped.
		assertEquals(Arrays.asList("a", "b", null, "d"), criteria.getParameters());
	}
	
	@Test
	public void allHoldsNothing() {
		Criteria criteria = new Criteria(String.class).all();
		
		assertFalse(criteria.hasMatcher());
		assertFalse(criteria.hasConditions());
		assertFalse(criteria.hasOrders());
		assertFalse(criteria.hasGroupers());
		assertFalse(criteria.hasJoins());
		assertTrue(criteria.getParameters().isEmpty());
	}
	
	@Test
	public void invalidParamsThrow() {
		Criteria criteria = new Criteria(String.class);
		
		assertThrows(IllegalArgumentException.class, () -> criteria.where(null));
		assertThrows(IllegalArgumentException.class, () -> criteria.where(null, Condition.and(a)));
		// Passing the conditions array explicitly as null or empty throws, while the
		// single-argument where used in the first test is accepted.
		assertThrows(IllegalArgumentException.class, () -> criteria.where(a, (Condition[]) null));
		assertThrows(IllegalArgumentException.class, () -> criteria.where(a, new Condition[0]));
		assertThrows(IllegalArgumentException.class, () -> Condition.and(null));
		assertThrows(IllegalArgumentException.class, () -> Condition.or(null));
		assertThrows(IllegalArgumentException.class, () -> Condition.and(null, Condition.or(a)));
		assertThrows(IllegalArgumentException.class, () -> Condition.and(a, new Condition[0]));
		// No failed where call set a matcher, not even where(a, null) with a valid matcher, so the
		// checks run before anything is stored.
		assertFalse(criteria.hasMatcher());
	}
}
