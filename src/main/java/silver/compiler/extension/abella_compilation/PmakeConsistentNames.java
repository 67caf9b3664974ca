/*
 * Implements the Silver function makeConsistentNames as a function node whose four children are a
 * head Term and a list of lists of Metaterm, given twice. invoke stores the arguments in a new
 * node and decorates it with the origin context. It then returns a Pair built from two of that
 * node's local attributes. The first element is a thunk that, when forced, reads fst of the local
 * "call" attribute. The second element is the local "joined" attribute, passed on without being
 * evaluated. Each child is held as a possibly unevaluated object until its getter forces it.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.NTerm;
import silver.core.NPair;
import silver.core.Ppair;

public final class PmakeConsistentNames extends FunctionNode {
  public static final int i_hd1 = 0;
  public static final int i_body1 = 1;
  public static final int i_hd2 = 2;
  public static final int i_body2 = 3;
  /**
   * Child classes in index order, matching i_hd1 through i_body2; the two body children are plain
   * cons lists.
   */
  public static final Class<?> [] childTypes = {NTerm.class, ConsCell.class, NTerm.class, ConsCell.class};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_makeConsistentNames;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child, indexed by the i_ constants; only the two head rows are allocated below, so
   * getChildInheritedAttributes returns null for indices 1 and 3.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    
    childInheritedAttributes[i_hd1] = new Lazy[NTerm.num_inh_attrs];
    childInheritedAttributes[i_hd2] = new Lazy[NTerm.num_inh_attrs];
  }
  
  private Object child_hd1;
  public final NTerm getChild_hd1() {
    // Util.demand forces the stored value and writes the result back into the field, so later
    // calls reuse it instead of forcing again.
    return (NTerm) (child_hd1 = Util.demand(child_hd1));
  }
  
  private Object child_body1;
  public final ConsCell getChild_body1() {
    return (ConsCell) (child_body1 = Util.demand(child_body1));
  }
  
  private Object child_hd2;
  public final NTerm getChild_hd2() {
    return (NTerm) (child_hd2 = Util.demand(child_hd2));
  }
  
  private Object child_body2;
  public final ConsCell getChild_body2() {
    return (ConsCell) (child_body2 = Util.demand(child_body2));
  }
  
  /**
   * Forces and returns the child for index 0–3 through its typed getter; any other index yields
   * null.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_hd1();
      case 1: return getChild_body1();
      case 2: return getChild_hd2();
      case 3: return getChild_body2();
      default: return null;
    }
  }
  
  /**
   * Returns the stored child exactly as held, without forcing it, so an unevaluated thunk stays
   * unevaluated.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return child_hd1;
      case 1: return child_body1;
      case 2: return child_hd2;
      case 3: return child_body2;
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 4;
  }
  
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  /**
   * Arguments are kept as given, with nothing forced here; each is evaluated only when its getter
   * is first called.
   */
  public PmakeConsistentNames(final Object c_hd1, final Object c_body1, final Object c_hd2, final Object c_body2) {
    super();
    this.child_hd1 = c_hd1;
    this.child_body1 = c_body1;
    this.child_hd2 = c_hd2;
    this.child_body2 = c_body2;
  
  }
  
  public String getName() {
    return "silver:compiler:extension:abella_compilation:makeConsistentNames";
  }
  
  /**
   * The node must be decorated before either pair element can read its locals, which is why
   * decoration happens first and both elements close over the decorated context.
   */
  public static NPair invoke(OriginContext c_originCtx, Object c_hd1, Object c_body1, Object c_hd2, Object c_body2) {
    try {
      final DecoratedNode context = new PmakeConsistentNames(c_hd1, c_body1, c_hd2, c_body2).decorate(c_originCtx);
      // The first element stays a thunk, so the "call" local is not computed until fst of the
      // returned pair is demanded.
      return new Ppair(new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          return (NTerm)context.localDecorated(Init.call__ON__silver_compiler_extension_abella_compilation_makeConsistentNames).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
        }
      }), context.localAsIsLazy(Init.joined__ON__silver_compiler_extension_abella_compilation_makeConsistentNames));
    } catch (final Throwable t) {
      // Any failure raised while building the result is wrapped with this function's name;
      // failures inside the thunks surface later, when they are forced.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:makeConsistentNames", t);
    }
  }
  public static final NodeFactory<? extends NPair> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NPair> {
    /**
     * Positional arguments map in order to hd1, body1, hd2 and body2; named arguments are ignored.
     */
    public final NPair invoke(final OriginContext c_originCtx, final Object[] args, final Object[] namedNotApplicable) {
      return PmakeConsistentNames.invoke(c_originCtx, args[0], args[1], args[2], args[3]);
    }
    
    public final AppTypeRep getType() {
      // Encodes the type Term -> [[Metaterm]] -> Term -> [[Metaterm]] -> Pair<Term, [[Metaterm]]>.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))));
    }
    
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:makeConsistentNames";
    }
  }
}
