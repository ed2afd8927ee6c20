/*
 * Declares a listener interface with five visit overloads and five event node types. Each node
 * wraps one public value: a float, a boolean, a float named scale, a class_243 vector or a
 * class_1158 matrix. Every node reports Visitor.class from getElementClass and, in collect, walks
 * the given list in order, calling visit(this) on each listener. The same node object goes to
 * every listener, so a change one listener makes to its field is seen by the listeners after it.
 */
package meme.optifine;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.class_1158;
import net.minecraft.class_243;

// Each nested node hands itself to every listener through the matching visit overload.
public interface Visitor extends EventListener2 {
   /**
    * Which overload runs is fixed at compile time by the static type of this in each node's
    * collect, so a new node type needs its own overload here, and every implementing class must
    * then provide it.
    */
   void visit(FloatNode floatNode);

   void visit(BooleanNode booleanNode);

   void visit(RealNode realNode);

   void visit(Vector3Node vector3Node);

   void visit(MatrixNode matrixNode);

   class Vector3Node extends ElementCollector<Visitor> {
      /**
       * Public and not final, so a listener may replace the vector before later listeners see it.
       */
      public class_243 vector;

      public Vector3Node(class_243 vector) {
         this.vector = vector;
      }

      @Override
      public Class<Visitor> getElementClass() {
         return Visitor.class;
      }

      @Override
      public void collect(ArrayList<Visitor> listeners) {
         // An exception thrown by a listener stops the loop, so listeners later in the list are
         // skipped; adding to or removing from the list during the loop makes ArrayList's iterator
         // throw ConcurrentModificationException.
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            Visitor listener = (Visitor)iterator.next();
            listener.visit(this);
         }

      }
   }

   class FloatNode extends ElementCollector<Visitor> {
      public float value;

      public FloatNode(float value) {
         this.value = value;
      }

      @Override
      public Class<Visitor> getElementClass() {
         return Visitor.class;
      }

      @Override
      public void collect(ArrayList<Visitor> listeners) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            Visitor listener = (Visitor)iterator.next();
            listener.visit(this);
         }

      }
   }

   class RealNode extends ElementCollector<Visitor> {
      /**
       * Holds a float just like FloatNode, but listeners tell it apart only through the
       * visit(RealNode) overload.
       */
      public float scale;

      public RealNode(float scale) {
         this.scale = scale;
      }

      @Override
      public Class<Visitor> getElementClass() {
         return Visitor.class;
      }

      @Override
      public void collect(ArrayList<Visitor> listeners) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            Visitor listener = (Visitor)iterator.next();
            listener.visit(this);
         }

      }
   }

   class MatrixNode extends ElementCollector<Visitor> {
      public class_1158 matrix;

      public MatrixNode(class_1158 matrix) {
         this.matrix = matrix;
      }

      @Override
      public void collect(ArrayList<Visitor> listeners) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            Visitor listener = (Visitor)iterator.next();
            listener.visit(this);
         }

      }

      @Override
      public Class<Visitor> getElementClass() {
         return Visitor.class;
      }
   }

   class BooleanNode extends ElementCollector<Visitor> {
      public boolean value;

      public BooleanNode(boolean value) {
         this.value = value;
      }

      @Override
      public void collect(ArrayList<Visitor> listeners) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            Visitor listener = (Visitor)iterator.next();
            listener.visit(this);
         }

      }

      /**
       * Returns the same class as the other four nodes, which matches the type argument given to
       * ElementCollector.
       */
      @Override
      public Class<Visitor> getElementClass() {
         return Visitor.class;
      }
   }
}
