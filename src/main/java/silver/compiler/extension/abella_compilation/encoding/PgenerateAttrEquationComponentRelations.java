/*
 * Entry point of a three-argument function that builds one String from attribute clause data.
 * invoke stores the arguments as lazy children of a new node and decorates it. It then passes one
 * local attribute of that node, plus the component and inherited-attribute arguments, to
 * PgenerateAttrEquationComponentRelations_help, which produces the text. Each child is forced at
 * most once and then cached. The nested Factory lets callers invoke the function with an argument
 * array instead of separate parameters.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function node whose three children are, in order, the clause list, the component string and the
 * inherited attribute list; the i_ constants give those child positions.
 */
public final class PgenerateAttrEquationComponentRelations extends FunctionNode {
   public static final int i_clauses = 0;
   public static final int i_component = 1;
   public static final int i_inheritedAttrs = 2;
   /**
    * The local attribute count comes from Init, so occurs_local, localAttributes and the other
    * per-local arrays all share this length and are indexed by the same keys.
    */
   public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateAttrEquationComponentRelations;
   public static final String[] occurs_local = new String[num_local_attrs];
   /**
    * Three rows, one per child, are allocated, but no row is filled here, so
    * getChildInheritedAttributes returns null for every child.
    */
   public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
   public static final Lazy[] localAttributes;
   public static final Lazy[][] localInheritedAttributes;
   public static final int[] childInhContextTypeVars;
   public static final int[] localInhContextTypeVars;
   /**
    * Each child field first holds whatever was passed in, which may be an unevaluated thunk, and
    * is overwritten with the forced value by its getter.
    */
   private Object child_clauses;
   private Object child_component;
   private Object child_inheritedAttrs;

   public PgenerateAttrEquationComponentRelations(Object c_clauses, Object c_component, Object c_inheritedAttrs) {
      this.child_clauses = c_clauses;
      this.child_component = c_component;
      this.child_inheritedAttrs = c_inheritedAttrs;
   }

   /**
    * Util.demand forces the stored value and the result replaces the field, so later calls reuse
    * it without re-evaluating; the cast fails if the value is not a ConsCell.
    */
   public final ConsCell getChild_clauses() {
      ConsCell result = (ConsCell)Util.demand(this.child_clauses);
      this.child_clauses = result;
      return result;
   }

   public final StringCatter getChild_component() {
      StringCatter result = (StringCatter)Util.demand(this.child_component);
      this.child_component = result;
      return result;
   }

   public final ConsCell getChild_inheritedAttrs() {
      ConsCell result = (ConsCell)Util.demand(this.child_inheritedAttrs);
      this.child_inheritedAttrs = result;
      return result;
   }

   /**
    * Returns forced child values by position; any index other than 0, 1 or 2 yields null instead
    * of throwing.
    */
   public Object getChild(int index) {
      switch(index) {
      case 0:
         return this.getChild_clauses();
      case 1:
         return this.getChild_component();
      case 2:
         return this.getChild_inheritedAttrs();
      default:
         return null;
      }
   }

   /**
    * Unlike getChild, returns each child exactly as stored, so a thunk stays unevaluated.
    */
   public Object getChildLazy(int index) {
      switch(index) {
      case 0:
         return this.child_clauses;
      case 1:
         return this.child_component;
      case 2:
         return this.child_inheritedAttrs;
      default:
         return null;
      }
   }

   public final int getNumberOfChildren() {
      return 3;
   }

   public Lazy[] getLocalInheritedAttributes(int key) {
      return localInheritedAttributes[key];
   }

   public Lazy[] getChildInheritedAttributes(int key) {
      return childInheritedAttributes[key];
   }

   public Lazy getLocal(int key) {
      return localAttributes[key];
   }

   public final int getNumberOfLocalAttrs() {
      return num_local_attrs;
   }

   public final String getNameOfLocalAttr(int index) {
      return occurs_local[index];
   }

   public String getName() {
      return "silver:compiler:extension:abella_compilation:encoding:generateAttrEquationComponentRelations";
   }

   /**
    * The first argument handed to the helper is the local attribute chosen by the Init key, not
    * the raw clauses child, while children 1 and 2 are forwarded unforced through childAsIsLazy.
    */
   public static StringCatter invoke(OriginContext originCtx, Object c_clauses, Object c_component, Object c_inheritedAttrs) {
      try {
         PgenerateAttrEquationComponentRelations $fn = new PgenerateAttrEquationComponentRelations(c_clauses, c_component, c_inheritedAttrs);
         // Decorating with only the origin context is what allows the local attribute and the lazy
         // children to be read from $context.
         DecoratedNode $context = $fn.decorate(originCtx);
         return PgenerateAttrEquationComponentRelations_help.invoke(originCtx, $context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_852_2_attrGroups__ON__silver_compiler_extension_abella_compilation_encoding_generateAttrEquationComponentRelations), $context.childAsIsLazy(1), $context.childAsIsLazy(2));
      } catch (Throwable t) {
         String message = "Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateAttrEquationComponentRelations";
         throw new TraceException(message, t);
      }
   }

   public static final NodeFactory<StringCatter> factory;

   static {
      // The value -1 is stored for each of the three children.
      childInhContextTypeVars = new int[]{-1, -1, -1};
      localAttributes = new Lazy[num_local_attrs];
      localInheritedAttributes = new Lazy[num_local_attrs][];
      localInhContextTypeVars = new int[num_local_attrs];
      factory = new Factory();
   }

   public static final class Factory extends NodeFactory<StringCatter> {
      /**
       * Expects children to have at least three entries in clause, component, inherited-attribute
       * order; namedNotApplicable is ignored.
       */
      public final StringCatter invoke(OriginContext originCtx, Object[] children, Object[] namedNotApplicable) {
         return PgenerateAttrEquationComponentRelations.invoke(originCtx, children[0], children[1], children[2]);
      }

      public final AppTypeRep getType() {
         // Describes a three-argument function from a list of Pair(String, Pair(AbellaType, list
         // of DefClause)), a String and a list of String to a String.
         return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause")))))), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
      }

      public final String toString() {
         return "silver:compiler:extension:abella_compilation:encoding:generateAttrEquationComponentRelations";
      }
   }
}
