/*
 * A successful Futures value is cast to Futures.Item and placed at the front of the shared results
 * list, which then goes to the callback; failures send Futures.errorList(error).
 */
package app.collect;

import channel.Task;

import java.util.ArrayList;

public class ItemPrependCallback4 implements Futures.ValueListener {
	public final ArrayList results;
	public final Task.ResultCallback callback;

	public ItemPrependCallback4(ArrayList results, Task.ResultCallback callback) {
		this.results = results;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Object value) {
		prepend((Futures.Item) value);
	}

	@Override
	public void onFailure(Throwable error) {
		ArrayList list = Futures.errorList(error);
		callback.onResult(list);
	}

	public void prepend(Futures.Item item) {
		// Index 0 shifts the rest: [a, b] becomes [item, a, b].
		results.add(0, item);
		callback.onResult(results);
	}
}
