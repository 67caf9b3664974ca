/*
 * Builds a Java translation string by replacing notations in a template string with code derived
 * from a named signature. invoke assembles two lazily evaluated lists from the signature: the
 * notations to look for and the text that goes in their place. It passes both lists and the
 * template to PsubstituteAll and returns that call's result. Factory exposes the same function as
 * a first-class NodeFactory that takes the two arguments as a child array.
 */
package silver.compiler.modification.ffi.java;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NContext;
import silver.compiler.modification.ffi.util.PsubstituteAll;
import silver.compiler.modification.ffi.util.PwrapContextNotation;
import silver.compiler.modification.ffi.util.PwrapLazyNotation;
import silver.compiler.modification.ffi.util.PwrapStrictNotation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.Ploc;
import silver.core.Prange;

public final class PcomputeSigTranslation {
/**
 * Both lists follow one order: inputs, inputs again, then contexts. The first holds each input
 * name wrapped by PwrapStrictNotation, then each wrapped by PwrapLazyNotation, then
 * PwrapContextNotation applied to each index Prange yields from 0 and the signature's context
 * count. The second holds, in step, the PstrictChildAccessor of each input element, the
 * childRefElem of each input element, and the contextRefElem of each context. For example, inputs
 * a and b give four input entries in each list (strict a, strict b, lazy a, lazy b), ahead of the
 * context entries.
 */
public static  common.StringCatter invoke(final common.OriginContext originCtx, final Object c_str, final Object c_sig) {
	// Serves as the parent when the lambdas decorate input elements and contexts. Input elements
	// are decorated with no inherited attributes. Each Context gets boundVariables set lazily to
	// the signature's freeVariables before contextRefElem is read from it.
	final DecoratedNode context = TopNode.singleton;
	// Every piece of both lists sits inside a Thunk, and c_sig is demanded again in each one, so
	// signature attributes are computed only when PsubstituteAll forces them. A failure inside a
	// thunk is caught here only if it is forced before invoke returns.
	try {
	// Substitutes the wrapped input names, context notations, child accessors and context references into the template
	return PsubstituteAll.invoke(originCtx, c_str, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{PwrapStrictNotation.factory, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return ((NNamedSignature) Util.demand(c_sig)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature); }})}, null); }}), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{PwrapLazyNotation.factory, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return ((NNamedSignature) Util.demand(c_sig)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature); }})}, null); }}), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{PwrapContextNotation.factory, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return Prange.invoke(originCtx, 0, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return ((NNamedSignature) Util.demand(c_sig)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature); }})}, null); }})); }})}, null); }})}, null); }})}, null); }}), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{PstrictChildAccessor.factory, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return ((NNamedSignature) Util.demand(c_sig)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); }})}, null); }}), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<StringCatter>() { @Override public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return (StringCatter) ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_childRefElem__ON__silver_compiler_definition_env_NamedSignatureElement); } @Override public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("String")); } @Override public final String toString() { return "lambda at silver:compiler:modification:ffi:java:FunctionDcl.sv:44:55"; } }, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return ((NNamedSignature) Util.demand(c_sig)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); }})}, null); }}), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<StringCatter>() { @Override public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return (StringCatter) ((Decorable) Util.demandIndex(args, 0)).decorate(context, Util.populateInh(NContext.num_inh_attrs, new int[]{silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context}, new Lazy[]{new Lazy() { @Override public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx; return ((NNamedSignature) Util.demand(c_sig)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/ffi/java/FunctionDcl.sv"), Integer.valueOf(44), Integer.valueOf(148), Integer.valueOf(44), Integer.valueOf(165), Integer.valueOf(1683), Integer.valueOf(1700)); } }}), (Lazy) null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context); } @Override public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Context")), new BaseTypeRep("String")); } @Override public final String toString() { return "lambda at silver:compiler:modification:ffi:java:FunctionDcl.sv:44:98"; } }, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return ((NNamedSignature) Util.demand(c_sig)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature); }})}, null); }})}, null); }})}, null); }}));
	} catch (Throwable t) {
		// Keeps the original Throwable as the cause and adds the function's qualified name, so the
		// failing function shows up in the trace.
		throw new TraceException("Error while evaluating function silver:compiler:modification:ffi:java:computeSigTranslation", t);
	}
}

  /**
   * A single stateless instance, used wherever this function is passed as a value rather than
   * called directly.
   */
  public static final NodeFactory<StringCatter> factory = new Factory();

  /**
   * Adapts the static invoke to the NodeFactory calling convention of an origin context plus
   * positional and named argument arrays.
   */
  public static final class Factory extends NodeFactory<StringCatter> {
    /**
     * Holds no fields, so every instance behaves the same as the shared factory.
     */
    public Factory() {}
    /**
     * Must be called with an array of at least two entries, or the indexing below throws.
     */
    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The template string comes first and the signature second, matching the parameter order of
      // invoke. The named-argument array is ignored.
      return PcomputeSigTranslation.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Reports the function's type for callers that inspect it at run time.
     */
    @Override
    public final AppTypeRep getType() {
      // The type nests applications over a two-parameter function type, reading as String and
      // NamedSignature in, String out. It has to match the argument order used in invoke above.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("String"));
    }
    /**
     * Used when the factory is printed, for example in messages that show the value.
     */
    @Override
    public final String toString() {
      // The same qualified name that appears in the trace message thrown by invoke.
      return "silver:compiler:modification:ffi:java:computeSigTranslation";
    }
  }
}
