/*
 * Immutable holder that stores the info, children, options and name passed in, exactly as given;
 * EMPTY_SIZE is always 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentState {
	public static final int EMPTY_SIZE;
	public final ContentInfo info;
	public final List children;
	public final ContentOptions options;
	public final String name;
	
	static {
	    EMPTY_SIZE = 0;
	    Collections.unmodifiableList(new ArrayList<>());
	}
	
	public ContentState(ContentInfo info, List children, ContentOptions options, String name) {
		this.info = info;
		this.children = children;
		this.options = options;
		this.name = name;
	}
}
