/*
 * Builds a name by putting "$structure_eq__" in front of an AbellaType's unparse, so a type
 * unparsed as "nt_Expr" gives "$structure_eq__nt_Expr". invoke wraps the argument in a node of
 * this class and decorates it. It then hands the literal prefix and the child's unparse, still
 * lazy, to the String semigroup's append. Unlike typeToNodeType, no characters are dropped, so any
 * "nt_" prefix stays in the name. Failures are rethrown as a TraceException naming the function.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;

public final class PtypeToStructureEqName extends FunctionNode {
   public static final int i_ty = 0;

   public static final Class<?>[] childTypes = new Class<?>[] {NAbellaType.class};

   public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_typeToStructureEqName;

   public static final String[] occurs_local = new String[num_local_attrs];

   public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

   public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

   public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

   static {
       // Sets up one inherited-attribute slot per AbellaType attribute for the child; none are
       // filled here.
       childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs];
   }

   /**
    * Stores the argument unforced until getChild_ty demands it.
    */
   private Object ty;

   public PtypeToStructureEqName(final Object ch_ty) {
       super();

       this.ty = ch_ty;
   }

   public final NAbellaType getChild_ty() {
       // Writes the forced value back, so the argument is evaluated at most once through this
       // accessor.
       return (NAbellaType) (this.ty = Util.demand(this.ty));
   }

   public Object getChild(final int index) {
       switch(index) {
       case 0:
           return this.getChild_ty();
       default:
           return null;
       }
   }

   @Override
   public Object getChildLazy(final int index) {
       switch(index) {
       case 0:
           return this.ty;
       default:
           return null;
       }
   }

   @Override
   public final int getNumberOfChildren() {
       return 1;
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

   public String getName() {
       return "silver:compiler:extension:abella_compilation:typeToStructureEqName";
   }

   public static StringCatter invoke(final OriginContext originCtx, final Object ch_ty) {
       try {
           // Decoration is needed because unparse is a synthesized attribute read through the
           // decorated child.
           final DecoratedNode context = new PtypeToStructureEqName(ch_ty).decorate(originCtx);
           return
           (StringCatter)
           (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
           new Object[] {new StringCatter("$structure_eq__"), context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType)},
           null
           ));
       } catch(Throwable t) {
           throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:typeToStructureEqName", t);
       }
   }

   public static final NodeFactory<? extends StringCatter> factory =
       new Factory();

   public static final class Factory extends NodeFactory<StringCatter> {
       public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
           // Uses only the first array element and ignores the named arguments.
           return PtypeToStructureEqName.invoke(originCtx, children[0]);
       }
       public final AppTypeRep getType() {
           // Curried function type from AbellaType to String.
           return new AppTypeRep(
           new AppTypeRep(
           new FunctionTypeRep(1, new String[0]),
           new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")),
           new BaseTypeRep("String"));
       }
       public final String toString() {
           return "silver:compiler:extension:abella_compilation:typeToStructureEqName";
       }
   }
}
