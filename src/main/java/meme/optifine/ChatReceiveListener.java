/*
 * Defines a listener for received chat and the event handed to it, which carries a replaceable
 * text value and a list of lines and is passed to each registered listener in turn.
 */
package meme.optifine;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_303;
import net.minecraft.class_5481;

public interface ChatReceiveListener extends EventListener2 {
	void handlePacket(final ChatReceiveListener.ChatReceiveEvent event);

	class ChatReceiveEvent extends CachedToggle<ChatReceiveListener> {
		private final List<class_303<class_5481>> lines;
		private class_2561 text;

		public List<class_303<class_5481>> getLines() {
			return this.lines;
		}

		public class_2561 getText() {
			return this.text;
		}

		public void setText(final class_2561 text) {
			this.text = text;
		}

		public ChatReceiveEvent(final class_2561 text, final List<class_303<class_5481>> aList) {
			this.text = text;
			// The list is stored as given, so getLines returns the caller's own list.
			this.lines = aList;
		}

		@Override
		public void collect(final ArrayList<ChatReceiveListener> elements) {
			// Listeners run in list order and each sees any text set by earlier ones; the loop
			// breaks right after the first listener that leaves the event cancelled.
			for (final ChatReceiveListener element : elements) {
				element.handlePacket(this);
				if (!this.isCancelled()) {
					continue;
				}
				break;
			}
		}

		@Override
		public Class<ChatReceiveListener> getElementClass() {
			return ChatReceiveListener.class;
		}
	}
}
