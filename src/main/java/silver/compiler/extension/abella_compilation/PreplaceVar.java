/*
 * Substitutes into a metaterm by decorating it with two inherited attributes and reading back one
 * synthesized result. `invoke` builds a node for the (String, Integer) pair, the replacement term
 * and the metaterm. It then re-decorates the metaterm's undecorated tree with `replaceTermVar` set
 * to the pair and `replaceTerm` set to the term. The `replaced` attribute computed on the
 * metaterm, not by this class, becomes the return value. Fields and accessors follow the same
 * three-child layout as the other function nodes.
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
import common.Util;
import common.exceptions.TraceException;

import silver.core.NPair;

public final class PreplaceVar extends FunctionNode
{
  /**
   * Child positions: the variable pair is 0, the replacement term is 1, and the metaterm being
   * rewritten is 2.
   */
  public static final int i_replaceTermVar = 0;
  public static final int i_replaceResult = 1;
  public static final int i_replaceIn = 2;
  public static final Class<?>[] childTypes = new Class<?>[]{NPair.class, NTerm.class, NMetaterm.class};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_replaceVar;
  public static final String[] occurs_local = new String[PreplaceVar.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[PreplaceVar.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PreplaceVar.num_local_attrs][];
  /**
   * Each child field holds either a thunk or its value; the typed getters force the thunk and
   * cache the result in place.
   */
  private Object child_replaceTermVar;
  private Object child_replaceResult;
  private Object child_replaceIn;

  static {
    // Each child's inherited-attribute slot is sized to that child's nonterminal's attribute
    // count, so decoration can index it directly.
    childInheritedAttributes[0] = new Lazy[NPair.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NTerm.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NMetaterm.num_inh_attrs];
  }

  public PreplaceVar(final Object c_replaceTermVar, final Object c_replaceResult, final Object c_replaceIn) {
    super();
    this.child_replaceTermVar = c_replaceTermVar;
    this.child_replaceResult = c_replaceResult;
    this.child_replaceIn = c_replaceIn;
  }

  
  public final NPair getChild_replaceTermVar() {
    // The getter writes the demanded value back into the field, so each child is evaluated at most
    // once; the cast fails on a value of the wrong type.
    return (NPair) (this.child_replaceTermVar = Util.demand(this.child_replaceTermVar)); 
  }

  
  public final NTerm getChild_replaceResult() {
    return (NTerm) (this.child_replaceResult = Util.demand(this.child_replaceResult)); 
  }

  
  public final NMetaterm getChild_replaceIn() {
    return (NMetaterm) (this.child_replaceIn = Util.demand(this.child_replaceIn)); 
  }

  /**
   * Forces the requested child; indexes other than 0..2 yield null.
   */
  public Object getChild(final int index)
  {
    switch(index) {
    case 0: return this.getChild_replaceTermVar();
    case 1: return this.getChild_replaceResult();
    case 2: return this.getChild_replaceIn();
    default: return null;
    }
  }
  /**
   * Returns the stored child unforced, which may still be a thunk.
   */
  public Object getChildLazy(final int index)
  {
    switch(index) {
    case 0: return this.child_replaceTermVar;
    case 1: return this.child_replaceResult;
    case 2: return this.child_replaceIn;
    default: return null;
    }
  }
  public final int getNumberOfChildren()
  {
    return 3;
  }
	/**
	 * These accessors read static tables shared by all instances of this function.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PreplaceVar.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PreplaceVar.childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return PreplaceVar.localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
  public String getName() {
    return "silver:compiler:extension:abella_compilation:replaceVar";
  }
  
  /**
   * Entry point for replaceVar; its result is whatever the metaterm's `replaced` attribute
   * computes for this pair and term.
   */
  public static silver.compiler.extension.abella_compilation.NMetaterm invoke(final OriginContext originCtx, final Object c_replaceTermVar, final Object c_replaceResult, final Object c_replaceIn) {
    try {
    final DecoratedNode context = (new PreplaceVar(c_replaceTermVar, c_replaceResult, c_replaceIn)).decorate(originCtx);
    // Undecorating child 2 and decorating it again against this node lets the two inherited
    // attributes be supplied here. `populateInh` places each lazy value at its attribute index.
    // Both lazies read the pair and term back out of `context` when first demanded.
    return (silver.compiler.extension.abella_compilation.NMetaterm)((silver.compiler.extension.abella_compilation.NMetaterm) context.childDecorated(2).undecorate()).decorate(context, Util.populateInh(NMetaterm.num_inh_attrs, new int[]{Init.silver_compiler_extension_abella_compilation_replaceTermVar__ON__silver_compiler_extension_abella_compilation_Metaterm, Init.silver_compiler_extension_abella_compilation_replaceTerm__ON__silver_compiler_extension_abella_compilation_Metaterm}, new Lazy[]{new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The pair is passed undecorated, as the value of the `replaceTermVar` attribute.
        return  (NPair) context.childDecorated(0).undecorate();
      }
    }, new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return  (silver.compiler.extension.abella_compilation.NTerm) context.childDecorated(1).undecorate();
      }
    }})).synthesized(Init.silver_compiler_extension_abella_compilation_replaced__ON__silver_compiler_extension_abella_compilation_Metaterm);
} catch (Throwable t) {
    // Any failure in decoration or in computing `replaced` is rethrown with this function's name
    // in the trace.
    throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:replaceVar", t);
}
  }

  public static final class Factory extends NodeFactory<silver.compiler.extension.abella_compilation.NMetaterm>
  {
    /**
     * Takes three children in pair, term, metaterm order and passes them to `invoke` unforced.
     */
    public final silver.compiler.extension.abella_compilation.NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)
    { 
      return (silver.compiler.extension.abella_compilation.NMetaterm)silver.compiler.extension.abella_compilation.PreplaceVar.invoke(originCtx, children[0], children[1], children[2]);
    }

    public final AppTypeRep getType()
    {
      // Builds the type Pair<String, Integer> -> Term -> Metaterm -> Metaterm, with no type
      // variables.
      return new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep( new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Integer"))), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"));
    }
    
    public final String toString()
    {
      return "silver:compiler:extension:abella_compilation:replaceVar";
    }
  }

  /**
   * Shared factory instance for calling this function generically.
   */
  public static final NodeFactory<? extends NMetaterm> factory = new Factory();

}
