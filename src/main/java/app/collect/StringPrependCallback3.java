/*
 * A successful Futures value, cast to String, is placed ahead of all current results before the
 * shared list is reported; on failure Futures.errorList(error) is reported.
 */
package app.collect;

import channel.Task;

import java.util.ArrayList;

public class StringPrependCallback3 implements Futures.ValueListener {
	public final ArrayList results;
	public final Task.ResultCallback callback;

	public StringPrependCallback3(ArrayList results, Task.ResultCallback callback) {
		this.results = results;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Object value) {
		prepend((String) value);
	}

	@Override
	public void onFailure(Throwable error) {
		ArrayList list = Futures.errorList(error);
		callback.onResult(list);
	}

	public void prepend(String string) {
		// With results [a, b], this yields [string, a, b].
		results.add(0, string);
		callback.onResult(results);
	}
}
