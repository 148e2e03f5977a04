/*
 * Casts a successful Futures value to Futures.Record, inserts it at the front of the shared
 * results list and reports that list; failures report Futures.errorList(error) and leave results
 * unchanged.
 */
package app.collect;

import channel.Task;

import java.util.ArrayList;

public class RecordPrependCallback1 implements Futures.ValueListener {
	public final ArrayList results;
	public final Task.ResultCallback callback;

	public RecordPrependCallback1(ArrayList results, Task.ResultCallback callback) {
		this.results = results;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Object value) {
		prepend((Futures.Record) value);
	}

	@Override
	public void onFailure(Throwable error) {
		ArrayList list = Futures.errorList(error);
		callback.onResult(list);
	}

	public void prepend(Futures.Record record) {
		// Existing elements shift right: [a, b] becomes [record, a, b].
		results.add(0, record);
		callback.onResult(results);
	}
}
