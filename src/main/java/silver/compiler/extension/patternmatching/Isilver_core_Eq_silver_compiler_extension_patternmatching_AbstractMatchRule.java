/*
 * Supplies Eq for AbstractMatchRule. Two rules are equal exactly when the patternSortKey strings
 * of their headPattern attributes are equal, so any other parts of the rules play no part in the
 * result.
 */
package silver.compiler.extension.patternmatching;

// implementing silver:core:Eq with silver:compiler:extension:patternmatching:AbstractMatchRule;
public class Isilver_core_Eq_silver_compiler_extension_patternmatching_AbstractMatchRule implements silver.core.CEq {
  /**
   * Shared top node under which each argument is decorated with no inherited attributes. The
   * comparison therefore depends only on attributes the rule computes without inheritance.
   */
  static final common.DecoratedNode context = common.TopNode.singleton;

  public Isilver_core_Eq_silver_compiler_extension_patternmatching_AbstractMatchRule() { }

  /**
   * Both arguments are decorated, then headPattern is read and its patternSortKey is compared with
   * String.equals. For example, two rules whose head keys are the same string give true, whatever
   * their other parts. Each call returns a new factory. getType encodes AbstractMatchRule ->
   * AbstractMatchRule -> Boolean.
   */
  public common.NodeFactory<Boolean> getMember_eq() { return new common.NodeFactory<Boolean>() { public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) { return ((common.StringCatter) ((common.DecoratedNode) ((common.Decorable) common.Util.demandIndex(args,0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule)).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern)).toString().equals(((common.StringCatter) ((common.DecoratedNode) ((common.Decorable) common.Util.demandIndex(args,1)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule)).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern)).toString()); }  public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), new common.BaseTypeRep("Boolean")); }  public final String toString() { return "lambda at silver:compiler:extension:patternmatching:Case.sv:1256:7"; } }; }
}
