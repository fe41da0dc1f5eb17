/*
 * Pairs a join kind with the class to join, as added by the Criteria join methods.
 */
package br.com.welrirel.criteria;

public class Join {
	
	private final Class<?> joinClass;
	private final JoinType type;
	
	public Join(JoinType type, Class<?> joinClass) {
		this.type = type;
		this.joinClass = joinClass;
	}

	public Class<?> getJoinClass() {
		return joinClass;
	}

	public JoinType getType() {
		return type;
	}
}
