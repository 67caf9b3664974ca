/*
 * Converts a String into a Term built from cons and nil terms. invoke wraps the argument in a node
 * of this class only so it can be decorated. It then reads the local charTerms from the decorated
 * node, whose equation is looked up in the shared localAttributes table through an Init index.
 * That value goes to Pfoldr together with PconsTerm.factory and a PnilTerm seed. Factory exposes
 * the same function with a String to Term type.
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

import silver.core.Pfoldr;

public final class PstringToAbellaTerm extends FunctionNode {
  
  
  public static final int i_contents = 0;
  /**
   * Forces the argument with Util.demand, casts it to StringCatter and caches the result in the
   * field, so it is evaluated at most once per node.
   */
  public final StringCatter getChild_contents() {
    StringCatter result = (StringCatter) Util.demand(child_contents);
    child_contents = result;
    return result;
  }
  
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_contents();
      default:
        return null;
    }
  }
  /**
   * Returns the argument without forcing it; any index other than 0 yields null.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_contents;
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  
  // Type fields
  
  // No synthesized attributes
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  
  // Locals (semantically, nullary autocopy functions)
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_stringToAbellaTerm;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  private Object child_contents;
  /**
   * The argument is kept as given, possibly an unevaluated thunk, until getChild_contents demands
   * it.
   */
  public PstringToAbellaTerm(Object c_contents) {
    super();
    this.child_contents = c_contents;
  }
  
  
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:stringToAbellaTerm";
  }
  
  
  /**
   * Decoration comes first, because the local that the fold consumes is defined on the decorated
   * node, not on the bare function node. Any Throwable raised while this method runs is wrapped in
   * a TraceException naming the function.
   */
  public static NTerm invoke(final OriginContext originCtx, Object c_contents) {
    try {
      DecoratedNode forwardDecorated = new PstringToAbellaTerm(c_contents).decorate(originCtx);
      // Folds with PconsTerm.factory as the combining step, so a charTerms list of two terms a and
      // b becomes cons(a, cons(b, nil)). An empty list yields just the nil term.
      return (NTerm) Util.uncheckedCast(Pfoldr.invoke(originCtx, PconsTerm.factory,  new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The nil seed sits in a Thunk, so it is built only when the fold needs it.
          return new PnilTerm();
        }
      }), forwardDecorated.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_abella_NameTranslation_sv_390_2_charTerms__ON__silver_compiler_extension_abella_compilation_abella_stringToAbellaTerm)));
    } catch(Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:stringToAbellaTerm", t);
    }
  }
  
  public static final NodeFactory<NTerm> factory = new Factory();
  public static final class Factory extends NodeFactory<NTerm> {
    public Factory() {}
    @Override
    public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Delegates with children[0] as the string; the named argument array is not read.
      return PstringToAbellaTerm.invoke(originCtx, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:stringToAbellaTerm";
    }
  }
  
}
