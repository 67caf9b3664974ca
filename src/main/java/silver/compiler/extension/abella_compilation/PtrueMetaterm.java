/*
 * Defines a childless Metaterm production whose unparse is the text "true" and which reports
 * itself atomic. Its attribute equations live in static tables shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized table, and getSynthesized then serves
 * those entries by index, so that method must run before any instance is asked for either
 * attribute. The production never forwards. reify rebuilds it from an AST after checking the
 * requested type, the child count and the annotations, and instances otherwise come from the
 * constructors or from Factory, which ignores its argument arrays.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtrueMetaterm extends NMetaterm {
   public static final Class<?>[] childTypes = new Class<?>[] {};

   public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_trueMetaterm;

   public static final String[] occurs_local = new String[num_local_attrs];

   /**
    * Sized for every Metaterm inherited attribute, though this class sets no entries.
    */
   public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

   public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

   /**
    * Zero rows, since the production has no children.
    */
   public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

   public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

   public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

   /**
    * The origin argument is not stored, so both constructors produce the same childless node.
    */
   public PtrueMetaterm(final NOriginInfo origin) {
   }

   public PtrueMetaterm() {
       this(null);
   }

   public Object getChild(final int index) {
       switch(index) {
       // With no children, every index yields null.
       default:
           return null;
       }
   }

   @Override
   public Object getChildLazy(final int index) {
       switch(index) {
       default:
           return null;
       }
   }

   @Override
   public final int getNumberOfChildren() {
       return 0;
   }

   @Override
   public Lazy getSynthesized(final int index) {
       return synthesizedAttributes[index];
   }

   @Override
   public Lazy[] getLocalInheritedAttributes(final int key) {
       return localInheritedAttributes[key];
   }

   @Override
   public Lazy[] getChildInheritedAttributes(final int key) {
       return childInheritedAttributes[key];
   }

   @Override
   public boolean hasForward() {
       // Paired with evalForward below: because this returns false, callers should not ask for a
       // forward, and asking raises an internal error.
       return false;
   }

   @Override
   public Node evalForward(final DecoratedNode context) {
       throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:trueMetaterm erroneously claimed to forward");
   }

   @Override
   public Lazy getForwardInheritedAttributes(final int index) {
       return forwardInheritedAttributes[index];
   }

   @Override
   public Lazy getLocal(final int key) {
       return localAttributes[key];
   }

   @Override
   public final int getNumberOfLocalAttrs() {
       return num_local_attrs;
   }

   @Override
   public final String getNameOfLocalAttr(final int index) {
       return occurs_local[index];
   }

   @Override
   public String getName() {
       return "silver:compiler:extension:abella_compilation:trueMetaterm";
   }

   @Override
   public final TypeRep getType() {
      return new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm");
   }

   static void initProductionAttributeDefinitions() {

      // The unparse is the constant "true", whatever the surrounding context.
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm] =
      new Lazy() {
         public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;

            return new StringCatter("true");
         }
      };

      synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Metaterm] =
      new Lazy() {
         public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;

            // isAtomic is true for every instance of this production.
            return true;
         }
      };
   }

   public static PtrueMetaterm reify(final NAST origAST, final ConsCell annotations, final TypeRep resultType,
      final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

      // Annotation names and their ASTs arrive as parallel arrays, one AST per name.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm");
      // resultType must unify with Metaterm; otherwise the error names both the requested type and
      // the Metaterm type.
      if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:trueMetaterm AST.");
      }

      // For example, a call with two child ASTs fails with "expected 0 child(ren), but got 2."
      if (childASTs.length != 0) {
         throw new SilverError("Production silver:compiler:extension:abella_compilation:trueMetaterm expected 0 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] {};
      // Only an empty annotationNames array passes, so any annotation at all is an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
         throw new SilverError("Production silver:compiler:extension:abella_compilation:trueMetaterm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      return
      new PtrueMetaterm();
   }

   public static final NodeFactory<NMetaterm> factory =
       new Factory();

   public static final class Factory extends NodeFactory<NMetaterm> {
       /**
        * children and annotations are unused because the node has neither.
        */
       public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
           return new PtrueMetaterm();
       }
       public final AppTypeRep getType() {
           // Zero-argument function type whose result is Metaterm.
           return new AppTypeRep(
           new FunctionTypeRep(0, new String[0]),
           new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"));
       }
       @Override
       public final String toString() {
           return "silver:compiler:extension:abella_compilation:trueMetaterm";
       }
   }
}
