package app.collect;

import java.util.ArrayList;

public class Futures {
	public interface ValueListener {
		void onSuccess(Object value);

		void onFailure(Throwable error);
	}

	public interface CompletionListener {
		void onComplete();

		void onFailure(Throwable error);
	}

	public static class Entry {
	}

	public static class Item {
	}

	public static class Node {
	}

	public static class Record {
	}

	/**
	 * A null error throws NullPointerException at getClass. A null message is kept as a null
	 * second element.
	 */
	public static ArrayList errorList(Throwable error) {
		// A new list, so results stays unchanged: the error's simple type name, then its message,
		// so new IllegalStateException("offline") gives [IllegalStateException, offline].
		ArrayList list = new ArrayList();
		list.add(error.getClass().getSimpleName());
		list.add(error.getMessage());
		return list;
	}
}
