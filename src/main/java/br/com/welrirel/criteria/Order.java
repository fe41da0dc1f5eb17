/*
 * Pairs a sort direction with a field name; Criteria adds one per name given.
 */
package br.com.welrirel.criteria;

public class Order {
	
	private final OrderType type;
	private final String by;

	public Order(OrderType type, String by) {
		this.type = type;
		this.by = by;
	}

	public OrderType getType() {
		return type;
	}

	public String getBy() {
		return by;
	}
}
