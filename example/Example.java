/*
 * Builds one criteria with a filter, two conditions, two orders, a group and a join, then prints
 * each part it holds; print walks the condition tree recursively, and text renders a matcher as
 * field, comparator and value.
 */
import br.com.welrirel.criteria.Condition;
import br.com.welrirel.criteria.Criteria;
import br.com.welrirel.criteria.Group;
import br.com.welrirel.criteria.Join;
import br.com.welrirel.criteria.Matcher;
import br.com.welrirel.criteria.Order;

/**
 * Builds one criteria as a caller would and prints what it holds.
 */
public class Example {

	public static void main(String[] args) {
		// The first matcher names its class, so text shows its field as String.name; the other
		// fields are built without a class and show their bare names.
		Criteria criteria = new Criteria(String.class)
				.where(Criteria.field(String.class, "name").like("A%"),
						Condition.and(Criteria.field("age").greaterEqualsThan(18), Condition.or(Criteria.field("email").isNull())),
						Condition.or(Criteria.field("city").match("Recife")))
				.orderAscBy("name").orderDescBy("age")
				.groupBy("city")
				.leftJoin(Integer.class);
		
		System.out.println("matcher: " + text(criteria.getMatcher()));
		for (Condition c : criteria.getConditions()) { print(c, "  "); }
		for (Order o : criteria.getOrders()) { System.out.println("order: " + o.getBy() + " " + o.getType()); }
		for (Group g : criteria.getGroupers()) { System.out.println("group: " + g.getBy()); }
		for (Join j : criteria.getJoins()) { System.out.println("join: " + j.getType() + " " + j.getJoinClass().getSimpleName()); }
		System.out.println("parameters: " + criteria.getParameters());
	}
	
	/**
	 * Each level of child conditions is printed two spaces deeper than its parent.
	 */
	private static void print(Condition c, String indent) {
		System.out.println(indent + c.getLogicalOperator() + " " + text(c.getMatcher()));
		if (c.hasChilds()) {
			for (Condition child : c.getChilds()) { print(child, indent + "  "); }
		}
	}
	
	private static String text(Matcher m) {
		Class<?> clazz = m.getField().getClazz();
		// A field built without a class has a null class, so only its name is shown.
		String name = clazz == null ? m.getField().getName() : clazz.getSimpleName() + "." + m.getField().getName();
		return name + " " + m.getComparator() + " " + m.getValue();
	}
}
