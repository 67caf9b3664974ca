/*
 * Builds a name string by putting "$Node_" in front of its single String argument, so "t1" becomes
 * "$Node_t1". The static invoke wraps the argument in a node of this class and decorates it, so
 * the child is read through the decorated context. It then joins the prefix and the child with the
 * String semigroup's append. The nested Factory lets callers apply the function to an argument
 * array and reports its String -> String type, and any failure is rethrown as a TraceException
 * naming the function.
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

public final class PtreeToNodeName extends FunctionNode {
   /**
    * Position of the only child, as used by getChild and getChildLazy.
    */
   public static final int i_treeName = 0;

   public static final Class<?>[] childTypes = new Class<?>[] {StringCatter.class};

   public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_treeToNodeName;

   public static final String[] occurs_local = new String[num_local_attrs];

   public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

   public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

   public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

   /**
    * Holds either the unevaluated argument or, once getChild_treeName has run, its value.
    */
   private Object treeName;

   public PtreeToNodeName(final Object ch_treeName) {
       super();

       this.treeName = ch_treeName;
   }

   public final StringCatter getChild_treeName() {
       // Util.demand forces the value and writes it back into the field, so later calls reuse the
       // result instead of evaluating the thunk again.
       return (StringCatter) (this.treeName = Util.demand(this.treeName));
   }

   public Object getChild(final int index) {
       switch(index) {
       case 0:
           return this.getChild_treeName();
       default:
           // Any index other than 0 has no child and yields null.
           return null;
       }
   }

   @Override
   public Object getChildLazy(final int index) {
       switch(index) {
       case 0:
           // Returns the argument as stored, without forcing it.
           return this.treeName;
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
       return "silver:compiler:extension:abella_compilation:treeToNodeName";
   }

   public static StringCatter invoke(final OriginContext originCtx, final Object ch_treeName) {
       try {
           // Decorating supplies the context from which the next step reads the child lazily.
           final DecoratedNode context = new PtreeToNodeName(ch_treeName).decorate(originCtx);
           return
           (StringCatter)
           (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
           new Object[] {new StringCatter("$Node_"), context.childAsIsLazy(0)},
           null
           ));
       } catch(Throwable t) {
           throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:treeToNodeName", t);
       }
   }

   public static final NodeFactory<? extends StringCatter> factory =
       new Factory();

   public static final class Factory extends NodeFactory<StringCatter> {
       @Override
       public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
           // Only the first array element is used; the named-argument array is ignored.
           return PtreeToNodeName.invoke(originCtx, children[0]);
       }
       @Override
       public final AppTypeRep getType() {
           // Curried function type: a one-parameter function applied to String, giving String.
           return new AppTypeRep(
           new AppTypeRep(
           new FunctionTypeRep(1, new String[0]),
           new BaseTypeRep("String")),
           new BaseTypeRep("String"));
       }
       @Override
       public final String toString() {
           return "silver:compiler:extension:abella_compilation:treeToNodeName";
       }
   }
}
