/*
 * Turns an AbellaType into a node-type string by dropping the first three characters of the type's
 * unparse and passing the rest to nameToNodeType. invoke wraps the argument in a node of this
 * class and decorates it so the child's unparse attribute can be read. Three characters is the
 * length of the "nt_" prefix that tyIsNonterminal checks for; a type unparsed as "nt_Expr" leads
 * to nameToNodeType("Expr"). Errors are rethrown as a TraceException naming this function.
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
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Psubstring;

public final class PtypeToNodeType extends FunctionNode {
   public static final int i_ty = 0;

   public static final Class<?>[] childTypes = new Class<?>[] {NAbellaType.class};

   public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_typeToNodeType;

   public static final String[] occurs_local = new String[num_local_attrs];

   public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

   public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

   public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

   static {
       // One slot per AbellaType inherited attribute, left unset here.
       childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs];
   }

   /**
    * The argument, left unforced until getChild_ty demands it and stores the value.
    */
   private Object ty;

   public PtypeToNodeType(final Object ch_ty) {
       super();

       this.ty = ch_ty;
   }

   public final NAbellaType getChild_ty() {
       // Caching the forced value means later calls skip re-evaluation.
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
       return "silver:compiler:extension:abella_compilation:typeToNodeType";
   }

   public static StringCatter invoke(final OriginContext originCtx, final Object ch_ty) {
       try {
           final DecoratedNode context = new PtypeToNodeType(ch_ty).decorate(originCtx);
           return
           (StringCatter)
           (PnameToNodeType.invoke(originCtx,
           new Thunk(new Thunk.Evaluable() {
           @Override public final Object eval() {
               return
               (Object)
               (Psubstring.invoke(originCtx,
               3,
               new Thunk(new Thunk.Evaluable() {
               @Override public final Object eval() {
                   return
                   (Object)
                   (((StringCatter)(context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType))).length()
                   );
               }}),
               context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType)
               ));
           }})
           ));
       } catch(Throwable t) {
           throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:typeToNodeType", t);
       }
   }

   public static final NodeFactory<? extends StringCatter> factory =
       new Factory();

   public static final class Factory extends NodeFactory<StringCatter> {
       public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
           // Only children[0] is used.
           return PtypeToNodeType.invoke(originCtx, children[0]);
       }
       public final AppTypeRep getType() {
           return new AppTypeRep(
           new AppTypeRep(
           new FunctionTypeRep(1, new String[0]),
           new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")),
           new BaseTypeRep("String"));
       }
       public final String toString() {
           return "silver:compiler:extension:abella_compilation:typeToNodeType";
       }
   }
}
