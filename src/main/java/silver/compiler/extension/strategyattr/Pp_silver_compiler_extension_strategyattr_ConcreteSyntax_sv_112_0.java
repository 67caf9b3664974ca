/*
 * Represents one strategy-expression production with a single strategy-name child, and holds the
 * static tables the attribute evaluator reads for it. The child is stored either as a value or as
 * a deferred computation, and getChild_id forces it on first access. Static Lazy arrays are shared
 * by every instance and indexed by attribute ids from Init. In this class, the unparse and ast
 * slots of synthesizedAttributes stay empty until initProductionAttributeDefinitions runs.
 * Prodleton rebuilds instances from AST values, and Factory builds them from a child array with a
 * fresh construction origin.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 extends NStrategyExpr_c {

   /**
    * Position of the only child, used by the attribute definitions below to reach its decorated
    * form and its synthesized attributes.
    */
   public static final int i_id = 0;
   public static final String[] childNames = {"id"};

   public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyQName"};

   /**
    * Every local-attribute array below is sized by this count. If it is zero, any key passed to
    * the local lookups throws ArrayIndexOutOfBoundsException.
    */
   public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0;
   public static final String[] occurs_local = new String[num_local_attrs];
   /**
    * Sized by the nonterminal's synthesized-attribute count. Because the array is static, each
    * slot filled here applies to every node of this production.
    */
   public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
   /**
    * One row per child. Row 0 is sized in the static block by NStrategyQName's inherited-attribute
    * count.
    */
   public static final Lazy[][] childInheritedAttributes = new Lazy[1][];


   public static final boolean[] localDecorable = new boolean[num_local_attrs];
   public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
   public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
   public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
   public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
   public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = { -1 };

   public static final int[] localInhContextTypeVars = new int[num_local_attrs];



   static {
      childInheritedAttributes[0] = new Lazy[NStrategyQName.num_inh_attrs];
   }
   /**
    * Holds either the child node or an unevaluated value. getChild_id replaces it with the forced
    * result, so later readers of this field may see either form.
    */
   private Object child_id;

   public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_id) {
      super(origin, isUniqueInvocation);
      this.child_id = c_id;
   }

   public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(final NOriginInfo origin, Object c_id) {
      this (origin, false, c_id);
   }

   public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(final boolean isUniqueInvocation, Object c_id) {
      this (null, isUniqueInvocation, c_id);
   }

   public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(Object c_id) {
      this (null, c_id);
   }

   public final silver.compiler.extension.strategyattr.NStrategyQName getChild_id() {
      // The demanded value is cast to NStrategyQName, so a child of any other type fails here with
      // ClassCastException.
      final silver.compiler.extension.strategyattr.NStrategyQName result = (silver.compiler.extension.strategyattr.NStrategyQName)Util.demand(child_id);
      // Caches the forced child, so later calls return the node directly instead of evaluating it
      // again.
      this.child_id = result;
      return result;
   }

   /**
    * The production has no annotations, so only null or an empty array is expected. Null returns
    * this node unchanged. An empty array returns a copy with the same origin and the child as
    * stored, built through the constructor that sets uniqueness to false.
    */
   @Override public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 updateAnnos(final Object[] annos) {
      assert !isUnique;
      if (annos == null) { return this; }
      assert annos.length == 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(origin, child_id);
   }

   
   @Override public String getNameOfChild(final int index) {
      switch (index) {
        case 0: return "id";
        default: return null;
      }
   }

   /**
    * Only child 0 is reported as decorable, and every other index gives false.
    */
   @Override public boolean isChildDecorable(final int index) {
      switch (index) {
        case 0: return true;
        default: return false;
      }
   }
   
   @Override public Object getChild(final int index) {
      switch (index) {
        case 0: return getChild_id();
        default: return null;
      }
   }

   /**
    * Unlike getChild, this returns the stored child without forcing it, which may be a deferred
    * value.
    */
   @Override public Object getChildLazy(final int index) {
      switch (index) {
        case 0: return child_id;
        default: return null;
      }
   }

   /**
    * No child of this production has a decoration site, so every index yields null.
    */
   public Lazy getChildDecSite(final int index) {
      switch (index) {
        default: return null;
      }
   }

   @Override public final int getNumberOfChildren() {
      return 1;
   }
   
   public Lazy getSynthesized(final int index) {
      return synthesizedAttributes[index];
   }
   
   public Lazy[] getLocalInheritedAttributes(final int key) {
      return localInheritedAttributes[key];
   }
   
   public Lazy[] getChildInheritedAttributes(final int key) {
      return childInheritedAttributes[key];
   }
   
   /**
    * Builds a fresh node that keeps this origin and takes the context's undecorated child 0
    * lazily.
    */
   public Node evalUndecorate(final DecoratedNode context) {
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(origin, context.childUndecoratedLazy(0));
   }

   /**
    * Callers must check this before evalForward, which always throws for this production.
    */
   public boolean hasForward() {
      return false;
   }

   public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 erroneously claimed to forward");
   }
   
   public Lazy[] getForwardInheritedAttributes() {
      return forwardInheritedAttributes;
   }
   
   public boolean getLocalIsForward(final int key) {
      return localIsForward[key];
   }
   
   public boolean isLocalDecorable(final int key) {
      return localDecorable[key];
   }
   
   public Lazy getLocal(final int key) {
      return localAttributes[key];
   }
   
   public Lazy getLocalDecSite(final int key) {
      return localDecSites[key];
   }
   
   public final int getNumberOfLocalAttrs() {
      return num_local_attrs;
   }
   

   public final String getNameOfLocalAttr(final int index) {
      return occurs_local[index];
   }
   
   public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0";
   }
   
   /**
    * The origin info names this node as the source and adds the redex only when one is given. The
    * child is forced through getChild_id and duplicated with no redex but with the same notes.
    * Uniqueness carries over.
    */
   @Override public NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell notes) {
      final Object info; if (redex != null) { info = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT); } else { info = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT); }
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0((NOriginInfo) info, this.isUnique, this.getChild_id().duplicate(null, notes));
   }
   
   /**
    * Only the origin changes. The child is passed on as stored, without forcing it, and uniqueness
    * is kept.
    */
   @Override
   public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
        return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(oi, this.isUnique, this.child_id);
   }
       
   public final TypeRep getType() {
      return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
   }
     public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0> {
      public Prodleton() {
         super();
      }

      /**
       * Checks run in order: the requested type must unify with StrategyExpr_c, there must be
       * exactly one child AST, and there must be no annotations. For example, two child ASTs raise
       * "expected 1 child(ren), but got 2." before the child is reified.
       */
      @Override public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
          assert (annotationNames.length == annotationASTs.length);

          final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
          if (!TypeRep.unify(resultType, givenType)) {
            throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 AST.");
          }

          if (childASTs.length != 1) {
              throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 expected 1 child(ren), but got " + childASTs.length + ".");
          }
          // Comparing against an empty array means only an empty annotation list passes. A list
          // holding any name fails with the message below.
          final String[] expectedAnnotationNames = new String[0];
          if (!Arrays.equals (annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
          }

            Object c_id = null;
             // A failure while reifying the child as StrategyQName is rethrown with the production
             // name, the child name "id", the child count 1 and the index 0, so the trace shows
             // where in the tree it happened.
             try {
               c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName"), childASTs[0]);
             } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0", "id", 1, 0, e); }

          return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id);
      }

      /**
       * Only children[0] is read and annos is ignored. The one-argument constructor leaves the
       * origin null and uniqueness false.
       */
      @Override public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 constructDirect(final Object[] children, final Object[] annos) {
          int counter = 0;
          
          final Object c_id = children[counter];
          counter++;
          counter = 0;
          
          return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(c_id);
      }

        public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0"; }
        public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() { return NStrategyExpr_c.nonterminalton; }
        public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:StrategyQName)"; }
        public int getChildCount() { return 1; }
        public int getAnnoCount() { return 0; }
     public String[] getOccursInh() { return occurs_inh; }
      public String[] getChildNames() { return childNames; }
      public String[] getChildTypes() { return childTypes; }
      public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
   }
   public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0> prodleton = new Prodleton();
   @Override
   public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0> getProdleton() { return prodleton; }
   
   public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

   public static final class Factory extends NodeFactory<NStrategyExpr_c> {
      public Factory() { super(); }
      @Override
      public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        // The origin comes from the caller's context and uniqueness is false. Only the first
        // element of children is used.
        return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
      }
      @Override
      public final AppTypeRep getType() {
        // Describes a curried one-argument function from StrategyQName to StrategyExpr_c with no
        // named parameters.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String []{}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
      }
      @Override
      public final String toString() {
        return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0";
      }
   }
   

   static void initProductionAttributeDefinitions() {
      // Unparse is delegated to the name itself. The child's ast value, an NQName, is copied under
      // an origin context that points at this node. The copy is decorated with this node as parent
      // and no inherited-attribute array, and its QName unparse is returned.
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
           OriginContext originCtx = context.originCtx;
             return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NQName)context.childDecorated(i_id).synthesized(Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
         }
         // This location is reported for errors raised while evaluating this definition.
         public final NLocation getSourceLocation() {
           return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
              Integer.valueOf(114),
              Integer.valueOf(2),
              Integer.valueOf(114),
              Integer.valueOf(31),
              Integer.valueOf(4017),
              Integer.valueOf(4046)
           );
         }
      };
      // Builds a nameRef node from the child's ast and this node's inherited givenGenName. Both
      // are passed as lazy accessors, so neither is evaluated until the new node reads it.
      synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
           OriginContext originCtx = context.originCtx;
             return new PnameRef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_id, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
         }
         public final NLocation getSourceLocation() {
           return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
              Integer.valueOf(115),
              Integer.valueOf(2),
              Integer.valueOf(115),
              Integer.valueOf(54),
              Integer.valueOf(4049),
              Integer.valueOf(4101)
           );
         }
      };
   }
}
