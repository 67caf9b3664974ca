/*
 * Turns a file name and serialized text into a value of the type given by typeRep_a0, reporting
 * the outcome as an Either. invoke decorates a node holding both strings. It then passes the
 * Either from deserializeAST, built lazily in a thunk, to the Either bind instance together with
 * the reify factory for that type. The type argument travels on the node instance and in each
 * Factory, so every getFactory call yields a factory fixed to one target type.
 */
package silver.reflect;

import common.DecoratedNode;
import common.FunctionNode;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;

public final class Pdeserialize extends FunctionNode {

/**
 * Child positions: fileName is 0 and text is 1, matching the order in which invoke hands them to
 * deserializeAST.
 */
public static final int i_fileName = 0;
public static final int i_text = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_deserialize;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object child_fileName;
  public final StringCatter getChild_fileName() {
    return (StringCatter)(child_fileName = common.Util.demand(child_fileName));
  }
  private Object child_text;
  public final StringCatter getChild_text() {
    return (StringCatter)(child_text = common.Util.demand(child_text));
  }

  /**
   * typeRep_a0 is the target type of the result; it is kept on the node so invoke can read it back
   * from the decorated context.
   */
  public Pdeserialize(final common.TypeRep typeRep_a0, final Object c_fileName, final Object c_text) {
    super();
    this.child_fileName = c_fileName;
    this.child_text = c_text;
    this.typeRep_a0 = typeRep_a0;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_fileName();
      case 1: return getChild_text();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_fileName;
      case 1: return child_text;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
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
    return "silver:reflect:deserialize";
  }

  public final common.TypeRep typeRep_a0;

  public static silver.core.NEither invoke(final OriginContext originCtx, final common.TypeRep typeRep_a0, final Object c_fileName, final Object c_text) {
    try {
    final DecoratedNode context = new Pdeserialize(typeRep_a0, c_fileName, c_text).decorate(originCtx);

    
    // Bind receives the deserializeAST result and the reify function as its two arguments, so the
    // text is first parsed into an AST and that AST is then reified at the target type.
    return (silver.core.NEither)((silver.core.Isilver_core_Bind_silver_core_Either_a0)new silver.core.Isilver_core_Bind_silver_core_Either_a0()).getMember_bind().invoke(originCtx, new Object[]{
      new Thunk(
        new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Both children go through childAsIsLazy rather than being demanded here.
            return silver.reflect.PdeserializeAST.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1));
          }
        }), silver.reflect.util.Preify.getFactory(new common.Typed(){
          public final common.TypeRep getType() {
            new common.VarTypeRep();
            // Recovers the type argument from the undecorated node, which is the Pdeserialize
            // built at the start of invoke.
            return ((Pdeserialize)(Object)context.undecorate()).typeRep_a0;
          }
        }.getType())
        }, null);

    } catch (Throwable __TRACE_EXCEPTION) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:deserialize", __TRACE_EXCEPTION);
    }
  }

  public static final class Factory extends common.NodeFactory<silver.core.NEither> {
    public final common.TypeRep typeRep_a0;

    /**
     * Each factory is fixed to one target type, and invoke forwards that type so the reify step
     * uses it.
     */
    public Factory(final common.TypeRep typeRep_a0) {
      this.typeRep_a0 = typeRep_a0;
    }

    @Override
    public final silver.core.NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return Pdeserialize.invoke(originCtx, this.typeRep_a0, children[0], children[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // A fresh type variable is made on every call, so the reported type is String -> String ->
      // Either String a with a new a each time.
      final common.TypeRep freshTypeVar_69038 = new common.VarTypeRep();

      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("String")), freshTypeVar_69038));
    }

    @Override
    public final String toString() {
      return "silver:reflect:deserialize";
    }
  }

  /**
   * Returns a new Factory on each call, because the type argument can differ between calls.
   */
  public static final common.NodeFactory<? extends silver.core.NEither> getFactory(final common.TypeRep typeRep_a0) {
    return new Factory(typeRep_a0);
  }
}
