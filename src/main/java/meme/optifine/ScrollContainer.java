/*
 * Lays out a vertical list of Transformable children inside a named panel and keeps a clamped
 * scroll offset for them. layout measures the children to pick the position value (from the widest
 * child or the name's text width) and the view height (summed child heights, or target height plus
 * 25), then calls updateScroll. updateScroll stacks the children, records the content height and
 * clamps the offset. Setters that change position, view height, target height or offset clear
 * layoutValid, and updateScroll rebuilds only while that flag is cleared, so a change takes effect
 * after the next layout or updateScroll call. Subclasses supply render.
 */
package meme.optifine;

import java.util.ArrayList;

import fun.braririo.Client;
import net.minecraft.class_4587;

public abstract class ScrollContainer {
   /**
    * Same value as the literal 25.0 that layout adds and updateScroll subtracts; those places use
    * the literal, not this field.
    */
   public static final double DEFAULT_MARGIN = 25.0;
   private final String name;
   /**
    * Public and mutable: adding or removing through this list directly skips setOwner and
    * markDirty.
    */
   public final ArrayList<Transformable> children = new ArrayList<Transformable>();
   protected double targetHeight;
   private double scrollOffset;
   private boolean scrolling;
   private double viewHeight;
   private double position;
   private double height;
   private double margin;
   private double padding;
   protected boolean autoScroll;
   protected boolean layoutValid;
   protected boolean visible;
   private double contentHeight;

   public ScrollContainer(String name) {
      this.name = name;
   }

   public final void markDirty() {
      this.layoutValid = false;
   }

   public final void show() {
      this.visible = true;
   }

   public final void setPosition(double position) {
      // The comparison is exact, and a NaN on either side makes compareDoubles6 return -1, so the
      // layout is marked dirty.
      if (compareDoubles6(this.position, position) != 0) {
         this.markDirty();
      }

      this.position = position;
   }

   /**
    * Unlike the position, view-height and target-height setters, this one does not clear
    * layoutValid.
    */
   public final void setHeight(double height) {
      this.height = height;
   }

   public final void setViewHeight(double viewHeight) {
      if (compareDoubles2(this.viewHeight, viewHeight) != 0) {
         this.markDirty();
      }

      this.viewHeight = viewHeight;
   }

   public final void setTargetHeight(double targetHeight) {
      if (compareDoubles7(this.targetHeight, targetHeight) != 0) {
         this.markDirty();
      }

      this.targetHeight = targetHeight;
   }

   public final void setScrollOffset(double scrollOffset) {
      // Whether the new offset is stored at all depends on isZero of the scrolling flag, which
      // updateScroll sets.
      if (!isZero(this.scrolling ? 1 : 0)) {
         if (compareDoubles1(this.scrollOffset, scrollOffset) != 0) {
            this.markDirty();
         }

         this.scrollOffset = scrollOffset;
      }
   }

   public final void setMargin(double margin) {
      this.margin = margin;
   }

   public final void setPadding(double padding) {
      this.padding = padding;
   }

   public final void addChild(Transformable transformable) {
      this.children.add(transformable);
      transformable.setOwner(this);
      this.markDirty();
   }

   public final void removeChildAt(int index) {
      // The owner is cleared before removal while get can still reach the child; an out-of-range
      // index throws from ArrayList before anything changes.
      this.children.get(index).setOwner(null);
      this.children.remove(index);
      this.markDirty();
   }

   public final void removeChild(Transformable transformable) {
      this.children.remove(transformable);
      // Runs even when the child was not in the list; a null argument throws NullPointerException
      // here.
      transformable.setOwner(null);
      this.markDirty();
   }

   public final double getHeight() {
      return this.height;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public final double getScrollOffset() {
      return this.scrollOffset;
   }

   public final boolean isScrolling() {
      return this.scrolling;
   }

   public double getTargetHeight() {
      return this.targetHeight;
   }

   public final double getViewHeight() {
      return this.viewHeight;
   }

   public final String getName() {
      return this.name;
   }

   public final int getChildCount() {
      return this.children.size();
   }

   public final Transformable getChild(int index) {
      return this.children.get(index);
   }

   public final double getPosition() {
      return this.position;
   }

   public final double getMargin() {
      return this.margin;
   }

   public final double getPadding() {
      return this.padding;
   }

   public final double getContentHeight() {
      return this.contentHeight;
   }

   public final boolean isScrollable() {
      // Combines isNotPositive of the view height compared with 25.001 and the visible flag;
      // compareDoubles3 returns 1 for a NaN view height.
      return isNotPositive(compareDoubles3(this.getViewHeight(), 25.001)) && this.visible;
   }

   public abstract void render(class_4587 matrices, int mouseX, int mouseY, float delta);

   public void updateScroll() {
      // The body runs only when isNonZero applied to layoutValid returns false; otherwise the
      // earlier positions stand.
      if (!isNonZero(this.layoutValid ? 1 : 0)) {
         // children are stacked from the top, 4 units apart
         int y = 4;
         // Every child gets this width, the panel position minus 4.
         double childOffset = this.position - 4.0;
         var iterator = this.children.iterator();

         while (isNonZero(iterator.hasNext() ? 1 : 0)) {
            Transformable child = (Transformable)iterator.next();
            child.setX(2.0);
            child.setY(y);
            child.setWidth(childOffset);
            // y is an int, so this compound assignment drops each sum's fraction: heights 10.5 and
            // 20 place children at 4 and 18 and end with contentHeight 42.
            y += child.getHeight() + 4.0;
         }

         this.contentHeight = y;
         // When isZero on autoScroll returns false, scrolling is false; otherwise isPositiveBit
         // decides from contentHeight compared with viewHeight minus 25.
         this.scrolling = isZero(this.autoScroll ? 1 : 0) ? isPositiveBit(compareDoubles4(this.contentHeight, this.viewHeight - 25.0)) : false;
         if (isNonZero(this.scrolling ? 1 : 0)) {
            // Clamps the offset between 0 and the negated excess of content over viewHeight minus
            // 25: contentHeight 42 and viewHeight 55 give [-12, 0]. A positive lower bound wins
            // over the min.
            this.scrollOffset = Math.min(this.scrollOffset, 0.0);
            this.scrollOffset = Math.max(this.scrollOffset, -this.contentHeight + this.viewHeight - 25.0);
         }

         var iterator2 = this.children.iterator();

         while (isNonZero(iterator2.hasNext() ? 1 : 0)) {
            Transformable child = (Transformable)iterator2.next();
            // Applies the same position-minus-4 width again once the scroll state is settled.
            child.setWidth(childOffset);
         }

         this.layoutValid = true;
      }
   }

   public void layout() {
      // With no children maxWidth ends at 4, so position is the larger of 4 and the name width
      // plus 11.
      double maxWidth = 0.0;
      var iterator = this.children.iterator();

      while (isNonZero(iterator.hasNext() ? 1 : 0)) {
         Transformable child = (Transformable)iterator.next();
         if (compareDoubles5(child.measureWidth(), maxWidth) > 0) {
            maxWidth = child.measureWidth();
         }
      }

      maxWidth += 4.0;
      float nameWidth = Client.fontManager.primary().getStringWidth(this.name) + 11.0F;
      // Height starts at 25, adds each child's height plus 2, then 2 more: heights 10 and 20 give
      // 61.
      double totalHeight = 25.0;
      var iterator2 = this.children.iterator();

      while (isNonZero(iterator2.hasNext() ? 1 : 0)) {
         Transformable child = (Transformable)iterator2.next();
         totalHeight += child.getHeight() + 2.0;
      }

      totalHeight += 2.0;
      // Caps the view at targetHeight plus 25 only when the content exceeds it and targetHeight is
      // positive: with heights 10 and 20, targetHeight 30 caps at 55 and adds 3 to position, while
      // 40 or 0 keeps 61.
      if (compareDoubles5(totalHeight, this.targetHeight + 25.0) > 0 && compareDoubles5(this.targetHeight, 0.0) > 0) {
         this.setPosition(Math.max(maxWidth + 3.0, nameWidth));
         this.setViewHeight(this.targetHeight + 25.0);
      } else {
         this.setPosition(Math.max(maxWidth, nameWidth));
         this.setViewHeight(totalHeight);
      }

      // The setters above mark the layout dirty when their values change, so this rebuild uses the
      // new position and view height.
      this.updateScroll();
   }

   private static boolean isPositiveBit(int number) {
      // Returns bit 0 of mixKeys for one of two fixed key pairs, picked by whether number is
      // positive; the three predicates below follow the same pattern with their own tests.
      return number > 0 ? (mixKeys(-1689645345, -798623816) & 1) != 0 : (mixKeys(-316118454, -1509453012) & 1) != 0;
   }

   private static boolean isNotPositive(int number) {
      return number <= 0 ? (mixKeys(574163485, 1763111802) & 1) != 0 : (mixKeys(-660446902, -1819437012) & 1) != 0;
   }

   private static boolean isZero(int number) {
      return number == 0 ? (mixKeys(-1447437489, -493477336) & 1) != 0 : (mixKeys(-1059873664, -1946393114) & 1) != 0;
   }

   private static boolean isNonZero(int number) {
      return number != 0 ? (mixKeys(1607513910, 352276049) & 1) != 0 : (mixKeys(790730221, 1678666891) & 1) != 0;
   }

   /**
    * Returns 1, 0 or -1 by ordering, and -1 when either operand is NaN; compareDoubles2 and 4 to 7
    * are identical.
    */
   private static int compareDoubles1(double d1, double d2) {
      return d1 > d2 ? 1 : (d1 == d2 ? 0 : -1);
   }

   private static int compareDoubles2(double d1, double d2) {
      return d1 > d2 ? 1 : (d1 == d2 ? 0 : -1);
   }

   private static int compareDoubles3(double d1, double d2) {
      // Tests less-than first, so a NaN operand yields 1 rather than -1.
      return d1 < d2 ? -1 : (d1 == d2 ? 0 : 1);
   }

   private static int compareDoubles4(double d1, double d2) {
      return d1 > d2 ? 1 : (d1 == d2 ? 0 : -1);
   }

   private static int compareDoubles5(double d1, double d2) {
      return d1 > d2 ? 1 : (d1 == d2 ? 0 : -1);
   }

   private static int compareDoubles6(double d1, double d2) {
      return d1 > d2 ? 1 : (d1 == d2 ? 0 : -1);
   }

   private static int compareDoubles7(double d1, double d2) {
      return d1 > d2 ? 1 : (d1 == d2 ? 0 : -1);
   }

   public static int mixKeys(int key1, int key2) {
      // XOR of both keys with two fixed constants; XOR is order-free, so swapping key1 and key2
      // gives the same result.
      return key1 ^ 0xcf317899 ^ 0x841E81FF ^ key2;
   }
}
