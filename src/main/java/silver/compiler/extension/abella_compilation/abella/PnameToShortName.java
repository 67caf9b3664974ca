/*
 * Strips the qualifying prefix from a name written in one of two spellings. invoke decorates a
 * one-child function node and reads two of its local attributes, lastColon and lastEncodedSep,
 * which are looked up through their Init indices. If lastColon is non-negative, the text after
 * that position is kept. Otherwise, if lastEncodedSep is non-negative, the text after a
 * three-character separator at that position is kept. Otherwise the name is returned whole. The
 * colon test runs first, so it decides the result whenever both locals are non-negative, and
 * lastEncodedSep is then never demanded.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.NodeFactory;

public final class PnameToShortName extends common.FunctionNode {
  public static final int i_name = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_nameToShortName;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Either the argument as passed or, once getChild_name has run, its demanded StringCatter.
   */
  private Object child_name;
  public PnameToShortName(final Object c_name) {
    super();
    child_name = c_name;
  }
  public final common.StringCatter getChild_name() {
    common.StringCatter result = (common.StringCatter) common.Util.demand(child_name);
    child_name = result;
    return result;
  }
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_name();
    default:
      return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_name;
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:nameToShortName";
  }
  /**
   * Every branch returns a StringCatter. The fallback branch casts the child directly, so it also
   * forces the name.
   */
  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_name) {
    try {
      // Both substring branches compute substring(start, length(name), name), with start and
      // length passed as thunks. For the name "a:b:Cd" with lastColon at 3, start is 4 and end is
      // 6, giving "Cd".
      final common.DecoratedNode context = new PnameToShortName(c_name).decorate(originCtx);
      // lastColon >= 0
      return 
      (((Boolean)new silver.core.Isilver_core_Ord_Integer().getMember_gte().invoke(originCtx, new Object[] {
      context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_abella_NameTranslation_sv_442_2_lastColon__ON__silver_compiler_extension_abella_compilation_abella_nameToShortName),
      java.lang.Integer.valueOf(0)}, null)).booleanValue()
       ? 
      // substring(lastColon + 1, length(name), name)
      silver.core.Psubstring.invoke(originCtx,
      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
        // Start is one past lastColon, so the character at that position is excluded from the
        // result.
        public final Object eval()
        { return 
         // lastColon + 1
        (((Integer) context.localAsIs(Init.silver_compiler_extension_abella_compilation_abella_NameTranslation_sv_442_2_lastColon__ON__silver_compiler_extension_abella_compilation_abella_nameToShortName)).intValue() + 1);
        }
      }),
      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
        // The end index is the full length of name, so everything after start is kept.
        public final Object eval()
        { return 
        // length(name)
        new silver.core.Isilver_core_Length_String().getMember_length().invoke(originCtx, new Object[] {
        context.childAsIsLazy(0)}, null);
        }
      }),
      // name
      context.childAsIsLazy(0))
       : 
      // lastEncodedSep >= 0
      (((Boolean)new silver.core.Isilver_core_Ord_Integer().getMember_gte().invoke(originCtx, new Object[] {
      context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_abella_NameTranslation_sv_441_2_lastEncodedSep__ON__silver_compiler_extension_abella_compilation_abella_nameToShortName),
      java.lang.Integer.valueOf(0)}, null)).booleanValue()
       ? 
      // substring(lastEncodedSep + 3, length(name), name)
      silver.core.Psubstring.invoke(originCtx,
      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
        // Start skips three characters from lastEncodedSep. For a separator found at index 5, the
        // kept text begins at index 8.
        public final Object eval()
        { return 
        // lastEncodedSep + 3
        (((Integer) context.localAsIs(Init.silver_compiler_extension_abella_compilation_abella_NameTranslation_sv_441_2_lastEncodedSep__ON__silver_compiler_extension_abella_compilation_abella_nameToShortName)).intValue() + 3);
        }
      }),
      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
        // As in the colon branch, the end is length(name), reading the same lazily held child.
        public final Object eval()
        { return 
        // length(name)
        new silver.core.Isilver_core_Length_String().getMember_length().invoke(originCtx, new Object[] {
        context.childAsIsLazy(0)}, null);
        }
      }),
      // name
      context.childAsIsLazy(0))
       : 
      // name
      (common.StringCatter) context.childAsIs(0)));
    } catch(final Throwable t) {
      // Wraps any Throwable from decoration, the comparisons, the casts or substring with this
      // function's name, so the trace shows where evaluation failed.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:nameToShortName", t);
    }
  }
  public static final NodeFactory<common.StringCatter> factory = new Factory();

  public static final class Factory extends common.NodeFactory<common.StringCatter> {
    /**
     * Generic entry point. It takes the single name from children[0] and ignores the
     * named-argument array.
     */
    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PnameToShortName.invoke(originCtx, children[0]); }
    public final common.AppTypeRep getType(){ return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")); }

    public final String toString() { return "silver:compiler:extension:abella_compilation:abella:nameToShortName"; }
  }

}
