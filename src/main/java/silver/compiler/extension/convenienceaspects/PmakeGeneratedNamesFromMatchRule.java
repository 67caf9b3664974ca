/*
 * Produces one fresh Name per pattern of a match rule, each spelled "__generated_" followed by an
 * integer from genInt. The function is also a node with one child, the match rule, and locals
 * whose count comes from Init. invoke builds and decorates such a node, reads its local patList
 * lazily, collects that list's patterns with an empty accumulator and maps each one to a new name.
 * The mapping lambda ignores the pattern itself, so only the number of collected patterns shapes
 * the output. Failures are rethrown as a TraceException naming the function.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.Pname;
import silver.compiler.extension.patternmatching.NMatchRule;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.PgenInt;

public final class PmakeGeneratedNamesFromMatchRule extends FunctionNode  {

  /////////////////////////////
  // Initialize occurs lists //
  /////////////////////////////
  
  public static final int i_mr = 0;
  
  /**
   * The local count comes from Init, so every per-local array below has this length and is indexed
   * by the local keys defined there.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_makeGeneratedNamesFromMatchRule;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * These static tables are shared by every instance. Slot 0 is the only child slot, and the
   * static block sizes it to the match rule's inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes  = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites  = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  ////////////////////////
  // Child declarations //
  ////////////////////////
  
  private Object child_mr;
  public static final NodeFactory<ConsCell> factory;

  static {
    childInheritedAttributes[0] = new Lazy[NMatchRule.num_inh_attrs];
    // The factory is created in the static block after the child table has been sized.
    factory = new Factory();
  }

  /**
   * The child may be given lazily and is not demanded here.
   */
  public  PmakeGeneratedNamesFromMatchRule(final Object c_mr) {
    this.child_mr = c_mr;
  }

  /**
   * Demands the child and caches the result.
   */
  public final NMatchRule getChild_mr() {
    NMatchRule result = (NMatchRule) Util.demand(child_mr); 
    // After the first call the field holds the demanded rule, so getChildLazy also returns it from
    // then on.
    child_mr = result;
    return result;
  }
    
  // Child occurs access shortcuts
  
  public  boolean isChildDecorable(final int index) {
    switch (index) {
      // Only index 0 exists. Other indexes are reported as not decorable, and getChild and
      // getChildLazy return null for them.
      case 0: return true;
      default: return false;
    }
  }

  public  Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_mr();
      default: return null;
    }
  }
  
  public  Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_mr;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() { return 1; }

  /**
   * These accessors read the static tables, so a value set in them applies to every instance of
   * this function.
   */
  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
  public boolean isLocalDecorable(int key) { return localDecorable[key]; }
  public Lazy getLocal(int key) { return localAttributes[key]; }
  public  Lazy getLocalDecSite(int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final  String getNameOfLocalAttr(int index) { return occurs_local[index]; }
  
  public  String getName() { return "silver:compiler:extension:convenienceaspects:makeGeneratedNamesFromMatchRule"; }
  
  public static  ConsCell invoke(final OriginContext originCtx, final Object c_mr) {
    final OriginContext invoke_Context = originCtx;
    
    try {
      
      // The function node is built and decorated for this call so that its local patList can be
      // read through context.
      final DecoratedNode context = new PmakeGeneratedNamesFromMatchRule(c_mr).decorate(invoke_Context);
      return (ConsCell)
    new Isilver_core_Functor_List()
        .getMember_map().invoke(invoke_Context, new Object[]{new NodeFactory<NName>() {
        @Override
        public final NName invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
          // Each call builds a new name; if genInt returns 42, the name is __generated_42. genInt
          // runs only when the name's text is demanded, so the integers follow demand order rather
          // than list order.
          return Pname.invoke(originCtx, 
            new Thunk(
            new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return 
          // "__generated_" ++ toString(genInt())
            new Isilver_core_Semigroup_String()
                .getMember_append().invoke(originCtx, new Object[]{ new StringCatter("__generated_")
          ,new Thunk(
            new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return 
                  new Isilver_core_ConvertiblePrim_Integer()
                .getMember_toString().invoke(originCtx, new Object[]{new Thunk(
            new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return PgenInt.invoke(originCtx);
              }})}, null);
              }})}, null);
              }}));
        }
        @Override
        public final TypeRep getType() {
          // The lambda's reported type is Pattern to Name, even though the pattern argument is
          // never read.
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,  new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:definition:core:Name"));
        }
        @Override
        public final String toString() {
          return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:108:8";
        }
      }, 
        new Thunk(
        new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
          // collectPatternsFromPatternList(patList, [])
          return PcollectPatternsFromPatternList.invoke(invoke_Context, context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_99_21_patList__ON__silver_compiler_extension_convenienceaspects_makeGeneratedNamesFromMatchRule), ConsCell.nil);
        }})}, null);
  } catch (final Throwable t) {
    // Failures raised within this call are rethrown with the function's name for tracing.
    throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makeGeneratedNamesFromMatchRule", t);
  }}

  public static final class Factory extends NodeFactory<ConsCell> {
  	@Override
  	public final ConsCell invoke(final OriginContext originCtx,
  		final Object[]   children, final Object[]   namedNotApplicable) {
  		// Only the first positional argument, the match rule, is used.
  		return PmakeGeneratedNamesFromMatchRule.invoke(originCtx, children[0]);
  	}
  
  	@Override
  	public final AppTypeRep getType() {
  		// The type reported for the function value is MatchRule to a list of Name.
  		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,  new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Name")));
  	}
  
  	@Override
  	public final String toString() {
  		return "silver:compiler:extension:convenienceaspects:makeGeneratedNamesFromMatchRule";
  	}
  }

}
