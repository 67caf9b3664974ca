/*
 * Builds the Abella type of a matching relation for the type named by the given string. The result
 * is a right-nested chain of arrows taking the named type twice, then the global node-tree type,
 * then the type produced by PpatternType for that named type, then a list functor applied to the
 * global pmvrTy, and ending in prop. Each component sits in a Thunk, so parts of the chain are
 * built only when something demands them. The string child is read lazily from the decorated node
 * wherever the named type appears.
 */
package silver.compiler.extension.abella_compilation.abella;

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

// function matchRelationType(ty::String) -> arrowAbellaType(nameAbellaType(ty), arrowAbellaType(nameAbellaType(ty), arrowAbellaType(nodeTreeType, arrowAbellaType(patternType(nameAbellaType(ty)), arrowAbellaType(functorAbellaType(nameAbellaType("list"), pmvrTy), nameAbellaType("prop"))))))
public final class PmatchRelationType extends FunctionNode
{
  /**
   * The sole child's index, used by getChild, getChildLazy and context.childAsIsLazy inside every
   * nested thunk.
   */
  public static final int i_ty = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_matchRelationType;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * One row for the single string child; getChildInheritedAttributes reads from it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars =
  new int[] {
    -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Starts as the possibly unevaluated argument and is replaced by the forced string on the first
   * getChild_ty call.
   */
  private Object ty;
  public PmatchRelationType(final Object ty) {
    super();
    this.ty = ty;
  }
  /**
   * Forces the name string with Util.demand and stores it back, so later reads reuse the same
   * StringCatter.
   */
  public final StringCatter getChild_ty() {
    final StringCatter result = (StringCatter) Util.demand(ty);
    ty = result;
    return result;
  }
  @Override
  public Object getChild(final int i) {
    switch(i) {
      case i_ty: return this.getChild_ty();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_ty: return ty;
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  @Override
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:matchRelationType";
  }
  /**
   * Example: for ty "Expr" the chain is Expr -> Expr -> nodeTreeType -> patternType(Expr) -> list
   * pmvrTy -> prop. That is five argument types before the prop result, with each arrow's right
   * side holding the rest of the chain.
   */
  public static NAbellaType invoke(final OriginContext originCtx, final Object ty0) {
    try {
      final DecoratedNode context = new PmatchRelationType(ty0).decorate(originCtx);
      // Only the outermost arrow node is created eagerly. Its two sides are thunks that close over
      // context and originCtx, so the decorated node must stay reachable until they are forced.
      return new ParrowAbellaType(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Each use of the named type builds a fresh PnameAbellaType over the same lazy child
            // rather than sharing one node.
            return new PnameAbellaType(context.childAsIsLazy(i_ty));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new ParrowAbellaType(new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new PnameAbellaType(context.childAsIsLazy(i_ty));
            }
          }), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The third argument position is the shared global nodeTreeType, passed directly
              // without a thunk.
              return new ParrowAbellaType(Init.global_nodeTreeType, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new ParrowAbellaType(new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The fourth argument type is whatever PpatternType returns for the named type. It
              // is computed only when this thunk is forced.
              return PpatternType.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new PnameAbellaType(context.childAsIsLazy(i_ty));
            }
          }));
            }
          }), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new ParrowAbellaType(new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The fifth argument type applies the name "list" as a functor to the global pmvrTy.
              return new PfunctorAbellaType(new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new PnameAbellaType(new StringCatter("list"));
            }
          }), Init.global_pmvrTy);
            }
          }), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // prop is the final result type at the innermost right side of the chain.
              return new PnameAbellaType(new StringCatter("prop"));
            }
          }));
            }
          }));
            }
          }));
            }
          }));
          }
        }));
    } catch (final Throwable t) {
      // Any error raised here is wrapped with this function's name. Failures inside the thunks
      // surface later, when they are forced, and are not caught by this block.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:matchRelationType", t);
    }
  }
  public static final NodeFactory<NAbellaType> factory = new Factory();
  public static final class Factory extends NodeFactory<NAbellaType>
  {
    public Factory() { super(); }
    @Override
    public final NAbellaType invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PmatchRelationType.invoke(originCtx, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes String -> AbellaType, a one-argument FunctionTypeRep applied to String and then
      // to the result type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:matchRelationType";
    }
  }
}
