package meme.optifine;

import java.util.ArrayList;
import java.util.Objects;

public interface LabelVisitor extends EventListener2 {
   void visit(final LabelVisitor.KeyedLabel vLabel);

   public class KeyedLabel extends CachedToggle<LabelVisitor> {

	   private String text;
	   private final String key;

	   @Override
	   public void collect(final ArrayList<LabelVisitor> elements) {
		   for (final LabelVisitor element : elements) {
			   element.visit(this);

			   if(this.isCancelled())
					  return;
		   }
	   }
	   
	   public boolean isUnchanged() {
		   return this.key.equals(this.text);
	   }
	   
	   @Override
	   public Class<LabelVisitor> getElementClass() {
		   return LabelVisitor.class;
	   }

	   public String getKey() {
		   return this.key;
	   }

	   public void setText(final String aLabel) {
		   this.text = aLabel;
	   }

	   public String getText() {
		   return this.text;
	   }

	   public KeyedLabel(final String strKey) {
		   this.text = Objects.requireNonNull(strKey);
		   this.key = strKey;
	   }

   }
}
