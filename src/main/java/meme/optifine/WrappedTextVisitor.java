package meme.optifine;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_303;
import net.minecraft.class_5481;

public interface WrappedTextVisitor extends EventListener2 {
	void handlePacket(final WrappedTextVisitor.WrappedText packet);

	class WrappedText extends CachedToggle<WrappedTextVisitor> {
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

		public WrappedText(final class_2561 text, final List<class_303<class_5481>> aList) {
			this.text = text;
			this.lines = aList;
		}

		@Override
		public void collect(final ArrayList<WrappedTextVisitor> elements) {
			for (final WrappedTextVisitor element : elements) {
				element.handlePacket(this);
				if (!this.isCancelled()) {
					continue;
				}
				break;
			}
		}

		@Override
		public Class<WrappedTextVisitor> getElementClass() {
			return WrappedTextVisitor.class;
		}
	}
}
