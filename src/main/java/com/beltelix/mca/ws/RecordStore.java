package com.beltelix.mca.ws;

import com.beltelix.mca.MCADataFilter;
import com.beltelix.mca.MCADataObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;

/**
 * The records of one kind that a service keeps in memory, in the order they were added. The
 * services answer on several threads, so every method is synchronized.
 */
public class RecordStore<T extends MCADataObject> {
	private final List<T> records = new ArrayList<T>();

	public synchronized void add(T record) {
		records.add(record);
	}

	/**
	 * Stores record under its key. A record whose key is stored replaces that one, keeping its Id
	 * and CreatedAt; any other is added, with a new unique Id when it has none. ModifiedAt (and
	 * CreatedAt for a new record) is set to now. Returns the stored record.
	 */
	public synchronized T save(T record, Function<T, String> keyOf) {
		Date now = new Date();
		String key = keyOf.apply(record);
		record.setModifiedAt(now);
		for (int i = 0; i < records.size(); i++) {
			T old = records.get(i);
			if (key.equals(keyOf.apply(old))) {
				record.setId(old.getId());
				record.setCreatedAt(old.getCreatedAt());
				records.set(i, record);
				return record;
			}
		}
		if (record.getId() == null || record.getId().isEmpty()) {
			record.setId(UUID.randomUUID().toString());
		}
		record.setCreatedAt(now);
		records.add(record);
		return record;
	}

	/**
	 * The stored records the filter matches, in stored order.
	 */
	public synchronized List<T> search(MCADataFilter filter) {
		List<T> found = new ArrayList<T>();
		for (T record : records) {
			if (filter.matches(record)) {
				found.add(record);
			}
		}
		return found;
	}
}
