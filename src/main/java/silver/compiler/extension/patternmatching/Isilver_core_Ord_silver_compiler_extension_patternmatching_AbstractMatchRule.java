/*
 * Supplies Ord for AbstractMatchRule. It orders rules by the patternSortKey string of each
 * headPattern, the same key its Eq superclass instance compares, so rules with equal keys are both
 * equal and mutually less-or-equal.
 */
package silver.compiler.extension.patternmatching;

// implementing silver:core:Ord with silver:compiler:extension:patternmatching:AbstractMatchRule;
public class Isilver_core_Ord_silver_compiler_extension_patternmatching_AbstractMatchRule implements silver.core.COrd {
  static final common.DecoratedNode context = common.TopNode.singleton;

  /**
   * Returns a new Eq instance on each call. Because that instance compares the same key with
   * equals, lte(a, b) and lte(b, a) both hold exactly when eq(a, b) holds.
   */
  public final silver.core.CEq getSuper_silver_core_Eq() { return new silver.compiler.extension.patternmatching.Isilver_core_Eq_silver_compiler_extension_patternmatching_AbstractMatchRule(); }

  /**
   * Each argument is decorated under the top node, its head pattern's sort key is read, and the
   * two keys are compared with String.compareTo, which orders by UTF-16 code unit. For example,
   * keys "a" and "b" give a negative result, so lte is true. Equal keys give 0, also true, and "b"
   * against "a" gives false. getType encodes AbstractMatchRule -> AbstractMatchRule -> Boolean.
   */
  public common.NodeFactory<Boolean> getMember_lte() { return new common.NodeFactory<Boolean>() { public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) { return ((common.StringCatter) ((common.DecoratedNode) ((common.Decorable) common.Util.demandIndex(args,0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule)).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern)).toString().compareTo(((common.StringCatter) ((common.DecoratedNode) ((common.Decorable) common.Util.demandIndex(args,1)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule)).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern)).toString()) <= 0; }  public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), new common.BaseTypeRep("Boolean")); }  public final String toString() { return "lambda at silver:compiler:extension:patternmatching:Case.sv:1260:8"; } }; }
}
