/*
 * Casts a successful Futures value to List and prepends it to the shared results list as a single
 * element, then reports that list; failures report Futures.errorList(error).
 */
package app.collect;

import channel.Task;

import java.util.ArrayList;
import java.util.List;

public class ListPrependCallback1 implements Futures.ValueListener {
	public final ArrayList results;
	public final Task.ResultCallback callback;

	public ListPrependCallback1(ArrayList results, Task.ResultCallback callback) {
		this.results = results;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Object value) {
		prepend((List) value);
	}

	@Override
	public void onFailure(Throwable error) {
		ArrayList list = Futures.errorList(error);
		callback.onResult(list);
	}

	public void prepend(List list) {
		// The list is nested, not spliced: results [a, b] with value [x, y] becomes [[x, y], a,
		// b].
		results.add(0, list);
		callback.onResult(results);
	}
}
