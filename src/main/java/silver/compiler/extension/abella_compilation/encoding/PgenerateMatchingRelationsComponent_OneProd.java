/*
 * Builds one String from a production name, its AbellaType and a component string by decorating a
 * node that holds those three values as children and then joining three of that node's local
 * attributes. invoke constructs and decorates the node, then reads the locals matchCurrentProd,
 * matchFwdProd and matchVariables through the decorated context. Each local is indented by two
 * spaces, and the locals are separated by ";\n". The child getters force each argument and cache
 * it, so the local-attribute equations can read it. The static tables give decoration the
 * per-local and per-child inherited-attribute slots, and the Factory exposes the same invoke
 * through the generic NodeFactory interface.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.compiler.extension.abella_compilation.abella.NAbellaType;
import silver.core.Isilver_core_Semigroup_String;

public final class PgenerateMatchingRelationsComponent_OneProd extends FunctionNode {

  /**
   * These child indices fix the order prod, prodTy, component; getChild, getChildLazy and
   * Factory.invoke all rely on it, and it matches the argument order of invoke and the
   * constructor.
   */
  public static final int i_prod = 0;
  public static final int i_prodTy = 1;
  public static final int i_component = 2;
	/**
	 * The local count comes from Init, and occurs_local, localAttributes, localInheritedAttributes
	 * and localInhContextTypeVars are all sized by it, so an index valid for one of them is valid
	 * for all.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateMatchingRelationsComponent_OneProd;
	public static final String[] occurs_local = new String [num_local_attrs];
	/**
	 * There is one slot per child, three in all, and only slot 1 is filled by the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy [3][];
	public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
	/**
	 * There is one entry per child, and every entry is -1.
	 */
	public static final int[] childInhContextTypeVars = new int [] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int [num_local_attrs];
  private Object child_prod;
  private Object child_prodTy;
  private Object child_component;

  static {
    // Only the prodTy child at index 1 is an NAbellaType, so only it gets an array sized to that
    // nonterminal's inherited attributes; slots 0 and 2 stay null.
    childInheritedAttributes[1] = new Lazy[NAbellaType.num_inh_attrs];
  }

  public PgenerateMatchingRelationsComponent_OneProd(final Object c_prod, final Object c_prodTy, final Object c_component) {
    super();
    this.child_prod = c_prod;
    this.child_prodTy = c_prodTy;
    this.child_component = c_component;
    
  }



	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i_inhs) {
		return localInheritedAttributes[i_inhs];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i_inhs) {
		return childInheritedAttributes[i_inhs];
	}

	@Override
	public Lazy getLocal(final int i_local) {
		return localAttributes[i_local];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i_local) {
		return occurs_local[i_local];
	}

  @Override
  public Object getChild(final int i_index) {
    // The child is demanded before it is returned; an index outside 0 to 2 yields null rather than
    // an exception.
    switch (i_index) {
      case i_prod: return getChild_prod();
      case i_prodTy: return getChild_prodTy();
      case i_component: return getChild_component();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i_index) {
    // Unlike getChild, this returns the stored object without demanding it, so the result may
    // still be an unevaluated thunk until the matching getter has replaced it.
    switch (i_index) {
      case i_prod: return child_prod;
      case i_prodTy: return child_prodTy;
      case i_component: return child_component;
      default: return null;
    }
  }

  public final StringCatter getChild_prod() {
    // Util.demand forces the stored value, and writing it back into the field means later calls
    // and getChildLazy see the demanded StringCatter instead of the original argument object.
    final StringCatter undecorated_child_prod = (StringCatter) Util.demand(child_prod);
    this.child_prod = undecorated_child_prod;
    return undecorated_child_prod;
  }

  public final NAbellaType getChild_prodTy() {
    // This uses the same demand-and-cache pattern; the cast throws ClassCastException if the
    // demanded argument is not an NAbellaType.
    final NAbellaType undecorated_child_prodTy = (NAbellaType) Util.demand(child_prodTy);
    this.child_prodTy = undecorated_child_prodTy;
    return undecorated_child_prodTy;
  }

  public final StringCatter getChild_component() {
    final StringCatter undecorated_child_component = (StringCatter) Util.demand(child_component);
    this.child_component = undecorated_child_component;
    return undecorated_child_component;
  }



  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:generateMatchingRelationsComponent_OneProd";
  }

  public static final NodeFactory<StringCatter> factory = new Factory();

  public static StringCatter invoke(final common.OriginContext originCtx, final Object c_prod, final Object c_prodTy, final Object c_component) {
    try {
      // The node must be decorated before any local is read, because localAsIsLazy looks the
      // locals up on this DecoratedNode, which every thunk below captures.
      final DecoratedNode context = new PgenerateMatchingRelationsComponent_OneProd(c_prod, c_prodTy, c_component).decorate(originCtx);
      
      // The result is "  " + matchCurrentProd + ";\n  " + matchFwdProd + ";\n  " + matchVariables.
      // Every right operand is a Thunk, so each later local is reached only when the append before
      // it forces that operand.
      return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {(new StringCatter("  ")), (new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {(Object)(context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_635_2_matchCurrentProd__ON__silver_compiler_extension_abella_compilation_encoding_generateMatchingRelationsComponent_OneProd)), (Object)(new Thunk(new Thunk.Evaluable<Object>() {
            
            public final Object eval() {
              return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {(new StringCatter(";\n  ")), (new Thunk(new Thunk.Evaluable<Object>() {
                
                public final Object eval() {
                  return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {(Object)(context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_675_2_matchFwdProd__ON__silver_compiler_extension_abella_compilation_encoding_generateMatchingRelationsComponent_OneProd)), (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                    
                    public final Object eval() {
                      return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {(new StringCatter(";\n  ")), (Object)(context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_702_2_matchVariables__ON__silver_compiler_extension_abella_compilation_encoding_generateMatchingRelationsComponent_OneProd))}, null);
                    }
                  }))}, null);
                }
              }))}, null);
            }
          }))}, null);
        }
      }))}, null);
    } catch (final Throwable t) {
      // Any failure is rethrown wrapped with the function's qualified name, including a failed
      // child cast or an error raised while a local is evaluated.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateMatchingRelationsComponent_OneProd", t);
    }
  }

  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory() {}

    public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Positional children 0, 1 and 2 map to prod, prodTy and component, and named arguments are
      // ignored.
      return PgenerateMatchingRelationsComponent_OneProd.invoke(originCtx, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // This is a curried type: a three-argument function applied in turn to String, AbellaType
      // and String, with the final String application giving the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:encoding:generateMatchingRelationsComponent_OneProd";
    }
  }

}
