/*
 * Holds one grouping key, appended by Criteria.groupBy.
 */
package br.com.welrirel.criteria;

public class Group {
	
	private final String by;

	public Group(String by) {
		this.by = by;
	}

	public String getBy() {
		return by;
	}

}
