/*
 * Implements a function from an AbellaType to a String. invoke makes the type argument the sole
 * child of a temporary node, decorates that node, and uses the String semigroup append to place
 * the child's unparse after a fixed prefix. The child is held as a possibly unevaluated value and
 * forced on first access through getChild. Factory adapts the array-based NodeFactory calling
 * convention to invoke.
 */
package silver.compiler.extension.abella_compilation.abella;

public final class PnodeTreeConstructorName extends common.FunctionNode {



  private  Object child_treeTy;
public final  NAbellaType getChild_treeTy() {
    // The forced value overwrites the stored thunk, so later calls, and getChildLazy, see the
    // evaluated node instead of demanding it again.
    NAbellaType result = (NAbellaType)common.Util.demand(child_treeTy); child_treeTy = result; return result;
  }

public PnodeTreeConstructorName(final Object c_treeTy) {
    super();
    this.child_treeTy = c_treeTy;
  }

public  Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_treeTy();
      default: return null;
    }
  }
public  Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_treeTy;
      default: return null;
    }
  }
public final  int getNumberOfChildren() { return 1; }

public  common.Lazy[] getLocalInheritedAttributes(final int key) {
      return localInheritedAttributes[key];
    }
public  common.Lazy[] getChildInheritedAttributes(final int key) {
      return childInheritedAttributes[key];
    }
public  common.Lazy getLocal(final int key) {
      return localAttributes[key];
    }
public final  int getNumberOfLocalAttrs() { return num_local_attrs; }
public final  String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public  String getName() { return "silver:compiler:extension:abella_compilation:abella:nodeTreeConstructorName"; }
/**
 * Slot of the only child, used by childDecoratedSynthesizedLazy in invoke.
 */
public static final int i_treeTy = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_nodeTreeConstructorName;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static  {
    // Gives child 0 a table sized to AbellaType's inherited attributes; no entries are set here,
    // so all stay null.
    childInheritedAttributes[0] = new common.Lazy[NAbellaType.num_inh_attrs];
  
  }
  	  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * One entry per child, matching the single child.
 */
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
// Builds "$ntr_" followed by the unparse of the given type.
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_treeTy) {
    final common.DecoratedNode context;
    try {
    context = new PnodeTreeConstructorName(c_treeTy).decorate(originCtx);
    // The unparse is passed lazily to append. If the type unparses to "nat", the result is
    // "$ntr_nat".
    return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {(common.StringCatter)new common.StringCatter("$ntr_"),context.childDecoratedSynthesizedLazy(i_treeTy, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)}, null);
    } catch (java.lang.Throwable t) {
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:nodeTreeConstructorName", t);
    }
  }
public static final common.NodeFactory<common.StringCatter> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.StringCatter> {
/**
 * children must have at least one element, or the index access throws; named arguments are
 * ignored.
 */
public Factory() { super(); }public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    return PnodeTreeConstructorName.invoke(originCtx, children[0]);
  }
public final common.AppTypeRep getType() {
    // One argument of type AbellaType applied to a 1-ary function type, giving String.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.BaseTypeRep("String"));
  }public final String toString() { return "silver:compiler:extension:abella_compilation:abella:nodeTreeConstructorName"; }
}
}
