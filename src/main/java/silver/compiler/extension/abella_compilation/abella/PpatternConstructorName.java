/*
 * Computes the string name of a pattern constructor from a constructor name and a type name, both
 * held as lazy string children. invoke decorates a fresh node to reach those children. It then
 * joins the constructor, Init.global_name_sep and the unparse of patternType applied to a name
 * type made from the type string. The joins use string appends whose later parts are deferred in
 * thunks. The static Factory sends calls that arrive as a plain children array to the same invoke.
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

import silver.core.Isilver_core_Semigroup_String;

public final class PpatternConstructorName extends FunctionNode {

	public static final int i_constructor = 0;
	public static final int i_ty = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_patternConstructorName;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[localAttributes.length][];

	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[localAttributes.length];

// Semantic value children portion
	private Object child_constructor;
/**
 * Forces the constructor child and caches the string back in the field; a non-string value fails
 * the cast.
 */
public final StringCatter getChild_constructor() {
		StringCatter result = (StringCatter)Util.demand(child_constructor);
		child_constructor = result;
		return result;
	}
	private Object child_ty;
/**
 * Same forcing and caching as the constructor getter, for the type-name child.
 */
public final StringCatter getChild_ty() {
		StringCatter result = (StringCatter)Util.demand(child_ty);
		child_ty = result;
		return result;
	}

  /**
   * Index 0 gives the forced constructor, index 1 the forced type name, and any other index gives
   * null.
   */
  public Object getChild(final int index) {
    switch (index) {
          case 0: return getChild_constructor();
          case 1: return getChild_ty();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
          case 0: return child_constructor;
          case 1: return child_ty;
      default: return null;
    }
  }

// End of semantic value children portion

        public final int getNumberOfChildren() {
                return 2;
        }

        public Lazy[] getLocalInheritedAttributes(final int key) {
                return localInheritedAttributes[key];
        }

        public Lazy[] getChildInheritedAttributes(final int key) {
                return childInheritedAttributes[key];
        }

  /**
   * Both children are stored unforced; they are evaluated only when read through the getters or
   * through the decorated context.
   */
  public PpatternConstructorName(final Object c_constructor, final Object c_ty) {
    super();
    this.child_constructor = c_constructor;
    this.child_ty = c_ty;
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:patternConstructorName";
  }

  /**
   * The result is the constructor, then the separator, then the pattern form of the type. The type
   * string is wrapped in a name type, passed through patternType, decorated under this function's
   * context and unparsed. With constructor "c" and a type whose pattern form unparses to P, the
   * result reads "c", the separator, then P.
   */
  public static StringCatter invoke(final OriginContext originCtx, final Object c_constructor, final Object c_ty) {
    try {
    	DecoratedNode context = new PpatternConstructorName(c_constructor, c_ty).decorate(originCtx);
      // childAsIsLazy hands over the constructor string without decorating it, and the rest of the
      // name sits in a thunk so it is built only when the append needs it.
      return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
        @SuppressWarnings("unchecked")
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {Init.global_name_sep, new Thunk(new Thunk.Evaluable<Object>() {
            @SuppressWarnings("unchecked")
            public final Object eval() {
              return PpatternType.invoke(originCtx, new Thunk(new Thunk.Evaluable<NAbellaType>() {
                public final NAbellaType eval() {
                  // The type string goes into the name type still lazy, so it is forced only if
                  // that type's unparse asks for it.
                  return new PnameAbellaType(context.childAsIsLazy(1));
                }
              })).decorate(context, (Lazy[]) null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
            }
          })}, null);
        }
      })}, null);
    } catch (Throwable t) {
      // Any failure on this path is rewrapped so the trace names this function.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:patternConstructorName", t);
    }
  }

  public static final NodeFactory<StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<StringCatter> {

    public Factory() {
      super();
    }

    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Maps children[0] to the constructor and children[1] to the type name; the named arguments
      // are ignored.
      return PpatternConstructorName.invoke(originCtx, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // Type of a two-argument function from String and String to String.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:patternConstructorName";
    }
  }
}
