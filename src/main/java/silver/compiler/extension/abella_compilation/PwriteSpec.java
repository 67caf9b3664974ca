/*
 * Produces an IOToken from an incoming token, one decorated RootSpec and an output location.
 * invoke decorates a node holding these three children and returns the IOToken stored in one of
 * that node's local attributes. No child is read directly in this class. The children therefore
 * stay lazy until a typed getter or the local's definition forces them. A failure anywhere in that
 * evaluation is rethrown as a TraceException that names the operator.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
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

public final class PwriteSpec extends FunctionNode {
  /**
   * Child slots in the order Factory.invoke passes them: token, spec, output location.
   */
  public static final int i_i = 0;
  public static final int i_r = 1;
  public static final int i_outputLoc = 2;
  // Class for operator silver:compiler:extension:abella_compilation:writeSpec
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_writeSpec;
  /**
   * Static arrays shared by all instances and sized by the local attribute count; getLocal and
   * getNameOfLocalAttr index them by key without a bounds check of their own.
   */
  public static final String[] occurs_local = new String[PwriteSpec.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[PwriteSpec.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PwriteSpec.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PwriteSpec.num_local_attrs];
  /**
   * Each field starts as the argument as passed and is replaced by its forced value the first time
   * its getter runs.
   */
  private Object child_i;
  private Object child_r;
  private Object child_outputLoc;
  public PwriteSpec(final Object c_i, final Object c_r, final Object c_outputLoc) {
    super();
    this.child_i = c_i;
    this.child_r = c_r;
    this.child_outputLoc = c_outputLoc;
  }
  public final IOToken getChild_i() {
    final IOToken undecorated = (IOToken) Util.demand(this.child_i);
    this.child_i = undecorated;
    return undecorated;
  }
  public final DecoratedNode getChild_r() {
    // The r child is already a DecoratedNode, so the getter forces and casts it but never
    // decorates it.
    final DecoratedNode undecorated = (DecoratedNode) Util.demand(this.child_r);
    this.child_r = undecorated;
    return undecorated;
  }
  public final StringCatter getChild_outputLoc() {
    // The location is held as a StringCatter, the runtime form of the String type that getType
    // declares.
    final StringCatter undecorated = (StringCatter) Util.demand(this.child_outputLoc);
    this.child_outputLoc = undecorated;
    return undecorated;
  }
  @Override
  public Object getChild(final int index) {
    // Forces the child in slots 0 to 2; any other index returns null.
    switch (index) {
    case i_i:
      return this.getChild_i();
    case i_r:
      return this.getChild_r();
    case i_outputLoc:
      return this.getChild_outputLoc();
    
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the field unforced, so callers can pass a child on lazily.
    switch (index) {
    case i_i:
      return this.child_i;
    case i_r:
      return this.child_r;
    case i_outputLoc:
      return this.child_outputLoc;
    
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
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
    return "silver:compiler:extension:abella_compilation:writeSpec";
  }
  public static IOToken invoke(final OriginContext originCtx, final Object c_i, final Object c_r, final Object c_outputLoc) {
    try {
      final DecoratedNode context = new PwriteSpec(c_i, c_r, c_outputLoc).decorate(originCtx);
      // The result is whatever that local attribute evaluates to, cast to IOToken; a value of
      // another type fails the cast inside the try and so also surfaces as a TraceException.
      return (IOToken)(context.localAsIs(Init.silver_compiler_extension_abella_compilation_BuildProcess_sv_88_2_wr__ON__silver_compiler_extension_abella_compilation_writeSpec));
    }
    catch(Throwable t) {
      // Wraps any Throwable with the operator name, keeping the original as the cause.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:writeSpec", t);
    }
  }
  public final static NodeFactory<IOToken> factory = new Factory();
  public static final class Factory extends NodeFactory<IOToken> {
    public final IOToken invoke(final OriginContext originCtx, final Object[] children, final Object[] namedAnnotations) {
      // Takes exactly three positional children and ignores named annotations.
      return PwriteSpec.invoke(originCtx, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Declares IOToken, decorated RootSpec and String in, and IOToken out.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:core:IOToken")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:IOToken"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:writeSpec";
    }
    }
  }
