package com.beltelix.mca.ws;

import java.util.List;

/**
 * Base of the list types the services answer with: the items found and their total.
 */
public class BaseList<T> {
	protected List<T>	items;
	protected long		total;

	public BaseList() {
	}

	public BaseList(List<T> items, long total) {
		this.items = items;
		this.total = total;
	}

	public List<T> getItems() {
		return items;
	}

	public long getTotal() {
		return total;
	}
}
