/*
 * Defines a listener for outgoing chat and its event, which keeps the original string as a fixed
 * key beside an editable text that listeners may rewrite in turn.
 */
package meme.optifine;

import java.util.ArrayList;
import java.util.Objects;

public interface ChatSendListener extends EventListener2 {
   void visit(final ChatSendListener.ChatSendEvent event);

   public class ChatSendEvent extends CachedToggle<ChatSendListener> {

	   private String text;
	   private final String key;

	   @Override
	   public void collect(final ArrayList<ChatSendListener> elements) {
		   // Returning once a listener cancels means no later listener sees the event.
		   for (final ChatSendListener element : elements) {
			   element.visit(this);

			   if(this.isCancelled())
					  return;
		   }
	   }
	   
	   /**
	    * True while the text equals the original key, including after setting the same string
	    * again; a null text gives false.
	    */
	   public boolean isUnchanged() {
		   return this.key.equals(this.text);
	   }
	   
	   @Override
	   public Class<ChatSendListener> getElementClass() {
		   return ChatSendListener.class;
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

	   public ChatSendEvent(final String strKey) {
		   // A null argument throws here, so key is never null when isUnchanged calls equals on
		   // it.
		   this.text = Objects.requireNonNull(strKey);
		   this.key = strKey;
	   }

   }
}
