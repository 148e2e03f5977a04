/*
 * Each prepend callback class is built through the Value and Completion maker interfaces from its
 * constructor reference and run against a fresh [a, b] list. A success must insert the value at
 * the front and hand that same list once to the result callback. A completion inserts null in the
 * same way. A failure must leave the list untouched and hand over a list of the error's simple
 * type name and message.
 */
package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import channel.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import org.junit.Test;

public class PrependCallbackTest {
	interface Value {
		/**
		 * The shape matches each class's (ArrayList, Task.ResultCallback) constructor, so the
		 * constructor references in the arrays below fit it.
		 */
		Futures.ValueListener make(ArrayList results, Task.ResultCallback callback);
	}

	interface Completion {
		Futures.CompletionListener make(ArrayList results, Task.ResultCallback callback);
	}

	static final Value[] ENTRY = { EntryPrependCallback1::new, EntryPrependCallback2::new, EntryPrependCallback3::new,
			EntryPrependCallback4::new, EntryPrependCallback5::new };
	static final Value[] ITEM = { ItemPrependCallback1::new, ItemPrependCallback2::new, ItemPrependCallback3::new,
			ItemPrependCallback4::new, ItemPrependCallback5::new, ItemPrependCallback6::new, ItemPrependCallback7::new,
			ItemPrependCallback8::new, ItemPrependCallback9::new, ItemPrependCallback10::new,
			ItemPrependCallback11::new, ItemPrependCallback12::new };
	static final Value[] NODE = { NodePrependCallback1::new };
	static final Value[] RECORD = { RecordPrependCallback1::new };
	static final Value[] STRING = { StringPrependCallback1::new, StringPrependCallback2::new,
			StringPrependCallback3::new, StringPrependCallback4::new, StringPrependCallback5::new };
	static final Value[] LIST = { ListPrependCallback1::new };
	static final Completion[] NULL = { NullPrependCompletion1::new, NullPrependCompletion2::new,
			NullPrependCompletion3::new, NullPrependCompletion4::new, NullPrependCompletion5::new,
			NullPrependCompletion6::new, NullPrependCompletion7::new, NullPrependCompletion8::new,
			NullPrependCompletion9::new, NullPrependCompletion10::new, NullPrependCompletion11::new };

	/**
	 * A new list on every call keeps one class's insertion from leaking into the next run.
	 */
	static ArrayList results() {
		return new ArrayList(Arrays.asList("a", "b"));
	}

	// Each class of the family leaves results as [value, a, b] and hands that same list over.
	static void assertPrepends(Value[] family, Object value) {
		for (Value maker : family) {
			ArrayList results = results();
			ArrayList got = new ArrayList();
			// got::add can serve as the ResultCallback because the boolean that ArrayList.add
			// returns is dropped.
			maker.make(results, got::add).onSuccess(value);
			assertEquals(Arrays.asList(value, "a", "b"), results);
			assertEquals(1, got.size());
			// assertSame checks identity, so handing over a copy of results would fail here.
			assertSame(results, got.get(0));
		}
	}

	@Test
	public void entryGoesFirst() {
		assertPrepends(ENTRY, new Futures.Entry());
	}

	@Test
	public void itemGoesFirst() {
		assertPrepends(ITEM, new Futures.Item());
	}

	@Test
	public void nodeGoesFirst() {
		assertPrepends(NODE, new Futures.Node());
	}

	@Test
	public void recordGoesFirstAndAnotherTypeIsRefused() {
		assertPrepends(RECORD, new Futures.Record());
		ArrayList results = results();
		ArrayList got = new ArrayList();
		RecordPrependCallback1 callback = new RecordPrependCallback1(results, got::add);
		// A value of another type throws ClassCastException, and the two asserts after it show
		// that results and the callback were left untouched.
		assertThrows(ClassCastException.class, () -> callback.onSuccess(new Futures.Entry()));
		assertEquals(results(), results);
		assertTrue(got.isEmpty());
	}

	@Test
	public void stringGoesFirstAndNullIsInsertedAsNull() {
		assertPrepends(STRING, "s");
		// A null value is inserted as is, giving [null, a, b].
		assertPrepends(STRING, null);
	}

	@Test
	public void listGoesFirstAsOneElement() {
		// The list goes in as a single element, giving [[x, y], a, b], not flattened.
		assertPrepends(LIST, Arrays.asList("x", "y"));
	}

	@Test
	public void completionPutsNullFirst() {
		for (Completion maker : NULL) {
			ArrayList results = results();
			ArrayList got = new ArrayList();
			maker.make(results, got::add).onComplete();
			assertEquals(Arrays.asList(null, "a", "b"), results);
			assertEquals(1, got.size());
			assertSame(results, got.get(0));
		}
	}

	@Test
	public void failureHandsOverErrorListAndLeavesResults() {
		Throwable error = new IllegalStateException("offline");
		List<BiConsumer<ArrayList, Task.ResultCallback>> fails = new ArrayList<>();
		for (Value[] family : new Value[][] { ENTRY, ITEM, NODE, RECORD, STRING, LIST })
			for (Value maker : family)
				fails.add((results, callback) -> maker.make(results, callback).onFailure(error));
		for (Completion maker : NULL)
			fails.add((results, callback) -> maker.make(results, callback).onFailure(error));
		// The value families hold 5+12+1+1+5+1 = 25 classes and NULL holds 11, so the total is 36.
		assertEquals(36, fails.size());
		for (BiConsumer<ArrayList, Task.ResultCallback> fail : fails) {
			ArrayList results = results();
			ArrayList got = new ArrayList();
			fail.accept(results, got::add);
			// Compared with a fresh [a, b], this shows that a failure makes no change to results.
			assertEquals(results(), results);
			assertEquals(Arrays.asList(Arrays.asList("IllegalStateException", "offline")), got);
		}
	}
}
