import app.collect.NullPrependCompletion1;
import app.collect.StringPrependCallback1;

import channel.Task;

import java.util.ArrayList;
import java.util.Arrays;

public class PrependExample {
	public static void main(String[] args) {
		// The caller's part: a results list and a callback that prints what it gets.
		ArrayList results = new ArrayList(Arrays.asList("a", "b"));
		Task.ResultCallback callback = result -> System.out.println(result);

		// Prints [first, a, b]; later calls reuse this same list.
		new StringPrependCallback1(results, callback).onSuccess("first");
		new NullPrependCompletion1(results, callback).onComplete();
		// Prints [IllegalStateException, offline] and leaves results as it was.
		new StringPrependCallback1(results, callback).onFailure(new IllegalStateException("offline"));
	}
}
