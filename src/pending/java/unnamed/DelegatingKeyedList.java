/*
 * Adapts a Composer source to two interfaces: list requests ignore their argument and return
 * source.F(), and the keyed methods delegate to CoroutineContext.Element's default methods with this object.
 * Waits: a coroutine-context element (l60, its key m60, get/minusKey/plus through CoroutineContext.Element's defaults, fold through
 * Function2) around the composer, whose F() list and D flag the served Composer (runtime 1.7.3) has not;
 * what fp1 and the list stand for is not shown.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingKeyedList implements fp1, l60 {

	/**
	 * A single key shared by every instance.
	 */
	public static final zg typeKey = new zg((byte)6);

	public final Composer source;

	public DelegatingKeyedList(Composer source) {
		super();
		this.source = source;
	}
	
	@Override
	public List d(Integer argument) {
		return source.F();
	}
	
	@Override
	public m60 getKey() {
		return typeKey;
	}
	
	@Override
	public boolean i() {
		// This reports the source's D flag directly.
		return source.D;
	}
	
	@Override
	public Object l(Function2 operation, Object initial) {
		return operation.invoke(initial, this);
	}
	
	@Override
	public CoroutineContext n(m60 key) {
		return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
	}
	
	@Override
	public CoroutineContext r(CoroutineContext context) {
		return CoroutineContext.Element.DefaultImpls.plus(this, context);
	}
	
	@Override
	public l60 v(m60 key) {
		return CoroutineContext.Element.DefaultImpls.get(this, key);
	}
}
