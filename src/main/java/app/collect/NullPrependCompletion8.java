/*
 * On completion, null goes first in the caller's results list before that list is reported; a
 * failure reports Futures.errorList(error) instead.
 */
package app.collect;

import channel.Task;

import java.util.ArrayList;

public class NullPrependCompletion8 implements Futures.CompletionListener {
	public final ArrayList results;
	public final Task.ResultCallback callback;

	public NullPrependCompletion8(ArrayList results, Task.ResultCallback callback) {
		this.results = results;
		this.callback = callback;
	}

	@Override
	public void onComplete() {
		// Existing elements move up one index: [a, b] becomes [null, a, b].
		results.add(0, null);
		callback.onResult(results);
	}

	@Override
	public void onFailure(Throwable error) {
		ArrayList list = Futures.errorList(error);
		callback.onResult(list);
	}
}
