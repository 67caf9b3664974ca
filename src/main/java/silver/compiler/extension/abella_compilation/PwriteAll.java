/*
 * Takes an IOToken, decorated CmdArgs, a list of decorated RootSpec values and an output location,
 * and returns an IOToken. invoke decorates a node holding these four children, then uses Pnull to
 * test whether the list is empty. For an empty list the incoming token is returned as passed;
 * otherwise the result is the IOToken held in one local attribute of the decorated node, whose
 * definition is not in this class. The remaining children are never read here, so they stay lazy
 * unless a getter or that local demands them.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.IOToken;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Pnull;

public final class PwriteAll extends FunctionNode {
  /**
   * Child slots in the order Factory.invoke reads them: token, CmdArgs, list, output location.
   */
  public static final int i_i = 0;
  public static final int i_a = 1;
  public static final int i_l = 2;
  public static final int i_outputLoc = 3;
  // Class for operator silver:compiler:extension:abella_compilation:writeAll
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_writeAll;
  /**
   * Static tables shared by every instance, indexed by local attribute key; a key at or beyond
   * num_local_attrs throws ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_local = new String[PwriteAll.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[PwriteAll.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PwriteAll.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PwriteAll.num_local_attrs];
  /**
   * Each field holds its argument as passed, possibly unforced, until the matching getter stores
   * the forced value in its place.
   */
  private Object child_i;
  private Object child_a;
  private Object child_l;
  private Object child_outputLoc;
  public PwriteAll(final Object c_i, final Object c_a, final Object c_l, final Object c_outputLoc) {
    super();
    this.child_i = c_i;
    this.child_a = c_a;
    this.child_l = c_l;
    this.child_outputLoc = c_outputLoc;
  }
  public final IOToken getChild_i() {
    final IOToken undecorated = (IOToken) Util.demand(this.child_i);
    this.child_i = undecorated;
    return undecorated;
  }
  public final DecoratedNode getChild_a() {
    // The a child is already a DecoratedNode, so this getter only forces and casts it and never
    // decorates it again.
    final DecoratedNode undecorated = (DecoratedNode) Util.demand(this.child_a);
    this.child_a = undecorated;
    return undecorated;
  }
  public final ConsCell getChild_l() {
    final ConsCell undecorated = (ConsCell) Util.demand(this.child_l);
    this.child_l = undecorated;
    return undecorated;
  }
  public final StringCatter getChild_outputLoc() {
    // The location is stored as a StringCatter, the runtime form of the String type named in
    // getType.
    final StringCatter undecorated = (StringCatter) Util.demand(this.child_outputLoc);
    this.child_outputLoc = undecorated;
    return undecorated;
  }
  @Override
  public Object getChild(final int index) {
    // Forces the child in slots 0 to 3; any other index returns null.
    switch (index) {
    case i_i:
      return this.getChild_i();
    case i_a:
      return this.getChild_a();
    case i_l:
      return this.getChild_l();
    case i_outputLoc:
      return this.getChild_outputLoc();
    
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored field as is, so the child is not forced.
    switch (index) {
    case i_i:
      return this.child_i;
    case i_a:
      return this.child_a;
    case i_l:
      return this.child_l;
    case i_outputLoc:
      return this.child_outputLoc;
    
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 4;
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
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:writeAll";
  }
  public static IOToken invoke(final OriginContext originCtx, final Object c_i, final Object c_a, final Object c_l, final Object c_outputLoc) {
    try {
      final DecoratedNode context = new PwriteAll(c_i, c_a, c_l, c_outputLoc).decorate(originCtx);
      // The list goes to Pnull lazily and the result picks one branch, and only that branch is
      // evaluated. For example, an empty list returns c_i unchanged without touching the local,
      // while a list of one or more specs returns the token from the local attribute.
      return ((boolean)(Pnull.invoke(originCtx, context.childAsIsLazy(i_l))) ? (IOToken)(context.childAsIs(i_i)) : (IOToken)(context.localAsIs(Init.silver_compiler_extension_abella_compilation_BuildProcess_sv_61_2_recurse__ON__silver_compiler_extension_abella_compilation_writeAll)));
    }
    catch(Throwable t) {
      // Every Throwable, including one raised while evaluating the local attribute, is rethrown
      // with the operator name and the original as its cause.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:writeAll", t);
    }
  }
  public final static NodeFactory<IOToken> factory = new Factory();
  public static final class Factory extends NodeFactory<IOToken> {
    public final IOToken invoke(final OriginContext originCtx, final Object[] children, final Object[] namedAnnotations) {
      // Takes exactly four positional children and ignores named annotations; a shorter array
      // throws ArrayIndexOutOfBoundsException.
      return PwriteAll.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // Declares IOToken, decorated CmdArgs, a list of decorated RootSpec and String in, and
      // IOToken out.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:core:IOToken")), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:IOToken"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:writeAll";
    }
    }
  }
