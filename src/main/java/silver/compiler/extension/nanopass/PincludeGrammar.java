/*
 * Defines the `includeGrammar` declaration node. It holds five children: an include keyword token,
 * a grammar name, a left brace, a block of transform statements and a right brace. Static
 * initialization fills shared attribute tables that give the declaration its unparse text, module
 * and included-grammar names, child environments and errors. The local `rs` is the list of
 * compiled grammars whose name matches the child `m`. Forwarding turns the first match's
 * `includeTransDcls` result into one appended declaration, or into an error declaration when
 * nothing matched. The nested `Prodleton` and `Factory` classes let runtime reflection and generic
 * code rebuild the node from ASTs or child arrays.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PemptyAGDcl;
import silver.compiler.definition.core.PerrorAGDcl;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.env.PtoEnv;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Pfoldr;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PincludeGrammar extends NAGDcl  {
	// Child slots in constructor order. Slots 1 (`m`) and 3 (`t`) are the decorable nonterminals;
	// slots 0, 2 and 4 are terminal tokens.
	public static final int i__G_4 = 0;
	public static final int i_m = 1;
	public static final int i__G_2 = 2;
	public static final int i_t = 3;
	public static final int i__G_0 = 4;
	public static final String[] childNames = {"_G_4", "m", "_G_2", "t", "_G_0"};
	// Entries are null for the three terminal slots and hold full nonterminal names for `m` and
	// `t`, matching `childNames` index by index.
	public static final String[] childTypes = {null, "silver:compiler:definition:core:QName", null, "silver:compiler:extension:nanopass:TransformStmts", null};
	// The local-attribute tables below are all sized by this count. Only the `rs` slot is given an
	// equation in this class.
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_includeGrammar;
	public static final String[] occurs_local = new String[PincludeGrammar.num_local_attrs];
	// Static, so every instance shares one equation table; `initProductionAttributeDefinitions`
	// fills it once, indexed by `AGDcl` attribute numbers.
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	// Five rows, one per child, but only the two decorable children get a row allocated, in the
	// static block below. The rows for terminal slots stay null.
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[PincludeGrammar.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PincludeGrammar.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PincludeGrammar.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PincludeGrammar.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PincludeGrammar.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PincludeGrammar.num_local_attrs];
	static{
		// Each row is sized by the child's own inherited-attribute count, because the equations
		// stored there are indexed by that child nonterminal's attribute numbers.
		childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NTransformStmts.num_inh_attrs];
	}
	// Each child field first holds whatever the constructor got, possibly an unevaluated thunk.
	// The `getChild_*` methods replace it with the demanded value, so evaluation happens at most
	// once per field.
	private Object include;
	private Object grammarName;
	private Object lcurly;
	private Object transformStmts;
	private Object rcurly;
	// Main constructor; the other three fill in a null origin and/or `isUniqueInvocation = false`
	// and delegate here.
	public PincludeGrammar(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_include, final Object c_grammarName, final Object c_lcurly, final Object c_transformStmts, final Object c_rcurly ) {
		super(origin, isUniqueInvocation);
		include = c_include;
		grammarName = c_grammarName;
		lcurly = c_lcurly;
		transformStmts = c_transformStmts;
		rcurly = c_rcurly;
	}
	public PincludeGrammar(
			final NOriginInfo origin,
			final Object c_include, final Object c_grammarName, final Object c_lcurly, final Object c_transformStmts, final Object c_rcurly) {
		this(origin, false, c_include, c_grammarName, c_lcurly, c_transformStmts, c_rcurly);
	}
	public PincludeGrammar(
			final boolean isUniqueInvocation,
			final Object c_include, final Object c_grammarName, final Object c_lcurly, final Object c_transformStmts, final Object c_rcurly) {
		this(null, isUniqueInvocation, c_include, c_grammarName, c_lcurly, c_transformStmts, c_rcurly);
	}
	public PincludeGrammar(
			final Object c_include, final Object c_grammarName, final Object c_lcurly, final Object c_transformStmts, final Object c_rcurly) {
		this(null, c_include, c_grammarName, c_lcurly, c_transformStmts, c_rcurly);
	}
	// Demands the stored child, casts it to the token type and writes the result back. Later
	// calls, and `getChildLazy(0)`, then see the evaluated object instead of the thunk.
	public final TInclude_t getChild__G_4() {
		final TInclude_t result = (TInclude_t)Util.demand(include);
		include = result;
		return result;
	}
	public final NQName getChild_m() {
		final NQName result = (NQName)Util.demand(grammarName);
		grammarName = result;
		return result;
	}
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t)Util.demand(lcurly);
		lcurly = result;
		return result;
	}
	public final NTransformStmts getChild_t() {
		final NTransformStmts result = (NTransformStmts)Util.demand(transformStmts);
		transformStmts = result;
		return result;
	}
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t)Util.demand(rcurly);
		rcurly = result;
		return result;
	}
	@Override
	public final PincludeGrammar updateAnnos(final Object[] annos) {
		// The production declares no annotations, so a non-null array must be empty. The copy
		// keeps the origin and the stored, possibly still lazy, children.
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PincludeGrammar(origin, include, grammarName, lcurly, transformStmts, rcurly);
	}
	public final String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "_G_4";
			case 1: return "m";
			case 2: return "_G_2";
			case 3: return "t";
			case 4: return "_G_0";
			default: return null;
		}
	}
	// True exactly for the two slots that have rows in `childInheritedAttributes`; the runtime
	// decorates only these children.
	public final boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			case 3: return true;
			case 4: return false;
			default: return false;
		}
	}
	// Forces the child through its typed getter. `getChildLazy` below returns the stored field
	// without evaluating it.
	public final Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild__G_4();
			case 1: return this.getChild_m();
			case 2: return this.getChild__G_2();
			case 3: return this.getChild_t();
			case 4: return this.getChild__G_0();
			default: return null;
		}
	}
	public final Object getChildLazy(final int index) {
		switch (index) {
			case 0: return include;
			case 1: return grammarName;
			case 2: return lcurly;
			case 3: return transformStmts;
			case 4: return rcurly;
			default: return null;
		}
	}
	// No child has a decoration site here, so every index yields null.
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 5;
	}
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	// Rebuilds the undecorated form. The two nonterminal children come from the context's
	// undecorated view, so changes made while decorated are dropped. The terminal tokens are
	// reused as stored.
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PincludeGrammar(origin, include, context.childUndecoratedLazy(1), lcurly, context.childUndecoratedLazy(3), rcurly);
	}
	public final boolean hasForward() {
		return true;
	}
	// Builds the forward tree lazily, as a pattern match on the local `rs`. If the list is
	// non-empty, its head root spec's `includeTransDcls` function is applied to the decorated `t`
	// child, and the resulting list is folded into one declaration. If it is empty, the result is
	// an error declaration naming the missing grammar. The chosen tree is duplicated with this
	// node as the forwarding redex.
	public final Node evalForward(final DecoratedNode context) {
		return (Node)((NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() {
		// The scrutinee is the local `rs`, read as-is, not re-decorated. Wrapping it in a thunk
		// delays the grammar lookup until the match actually runs.
		final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		return (ConsCell)(context.localAsIs(Init.silver_compiler_extension_nanopass_Include_sv_23_8_rs__ON__silver_compiler_extension_nanopass_includeGrammar));
	}});
		return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() {
		// Fallback when the list is empty. Its value is an error declaration whose single message,
		// built by `errFromOrigin` on child `m`, reads "Grammar " followed by the QName's `name`
		// and " not found".
		final Thunk<NAGDcl> matchFail = new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() {
		return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() {
		new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() {
		return (NAGDcl)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:nanopass:Include.sv:33:4\n")));
	}});
		// The error declaration carries the message list, so the missing grammar shows up in
		// `errors` through the forward rather than as a thrown exception.
		return new PerrorAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return new StringCatter(new StringCatter("Grammar "), new StringCatter((StringCatter)(context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), new StringCatter(" not found")));
	}}));
	}}), ConsCell.nil));
	}}).eval();
	}});
		// An anonymous pattern matcher, applied immediately to the context and the forced `rs`
		// list.
		return new PatternLazy<ConsCell, NAGDcl>() { public final NAGDcl eval(final DecoratedNode context, final ConsCell scrutinee) {
		// Only the head of `rs` is used. If several compiled grammars match, any after the first
		// are ignored.
		if (!scrutinee.nil()) {
			final Thunk<DecoratedNode> headThunk = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
				return (DecoratedNode)scrutinee.head();
			}});
			new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				return scrutinee.tail();
			}});
			return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() {
			final Thunk<NAGDcl> innerMatchFail = new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() { return (NAGDcl)matchFail.eval(); } });
			return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() {
			new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() { return (NAGDcl)innerMatchFail.eval(); } });
			return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() { public final NAGDcl eval() {
			final Thunk<DecoratedNode> r = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode)headThunk.eval(); } });
			// Right fold with `appendAGDcl` starting from `emptyAGDcl`. For example, a list `[d1,
			// d2]` becomes `appendAGDcl(d1, appendAGDcl(d2, emptyAGDcl))`, and an empty list
			// becomes just `emptyAGDcl`.
			return (NAGDcl)Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PappendAGDcl.factory, new PemptyAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			// The root spec's `includeTransDcls` attribute is itself a function value. It is
			// called with one positional argument, the decorated transform statements, and no
			// named arguments, and must return the list of declarations to fold.
			return ((NodeFactory)(((DecoratedNode)r.eval()).synthesized(Init.silver_compiler_extension_nanopass_includeTransDcls__ON__silver_compiler_driver_util_RootSpec))).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(3)}, null);
		}})));
		}}).eval();
		}}).eval();
		}}).eval();
		}
		// Reached only when `rs` is nil; delegates to the shared failure thunk above.
		return (NAGDcl)matchFail.eval();
	}}.eval(context, (ConsCell)matchExpr.eval());
	}}).eval();
	}}).eval()).duplicateForForwarding(context.getNode(), "Include.sv:33:4");
	}
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PincludeGrammar.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PincludeGrammar.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:nanopass:includeGrammar";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	// Must run before any instance is decorated, since it fills the shared static tables that the
	// getters above read. The collection attributes are created on first use and then given this
	// production's base value or piece.
	static void initProductionAttributeDefinitions() {
		// The unparse text is built by right-nested string appends: "include " + m.unparse + " {"
		// + t.unparse + "}". For example, a QName `a:b` with empty statements gives "include a:b
		// {}".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { public final Object eval(final DecoratedNode context) {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("include "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_m, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" {"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmts), new StringCatter("}")}, null);
}})}, null);
}})}, null);
}})}, null);
} public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 15, 2, 15, 68, 593, 659);}};
		// Both decorable children receive the enclosing declaration's `grammarName` unchanged. The
		// statements child gets the same value in the next equation.
		childInheritedAttributes[i_m][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() { public final Object eval(final DecoratedNode context) {
		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
	} public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 16, 2, 16, 24, 662, 684);}};
		childInheritedAttributes[i_t][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmts] = new Lazy() { public final Object eval(final DecoratedNode context) {
		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
	} public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 16, 2, 16, 24, 662, 684);}};
		// The collection object is created only if this slot is still empty, so an object already
		// placed there keeps any pieces it holds. `setBase` then gives this production's value for
		// it: a one-element list holding `m`'s `name`.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl])).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
		return new ConsCell(context.childDecoratedSynthesizedLazy(i_m, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil);
	} public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 17, 2, 17, 30, 687, 715);}});
		// Same pattern as `moduleNames`: the included-grammar collection gets a base of exactly
		// the one name written after the include keyword.
		if (synthesizedAttributes[Init.silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_definition_core_AGDcl] = new CAincludedGrammars(Init.silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_definition_core_AGDcl])).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
		return new ConsCell(context.childDecoratedSynthesizedLazy(i_m, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil);
	} public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 18, 2, 18, 35, 718, 751);}});
		// The statements learn which grammar they are included from. This value is read directly
		// from the decorated QName's `name`, not from the lookup result, so it is set even when
		// the grammar is not found.
		childInheritedAttributes[i_t][Init.silver_compiler_extension_nanopass_includedGrammarName__ON__silver_compiler_extension_nanopass_TransformStmts] = new Lazy() { public final Object eval(final DecoratedNode context) {
		return context.childDecorated(i_m).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
	} public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 21, 2, 21, 33, 848, 879);}};
		// Searches the compiled-grammars environment tree for entries filed under `m`'s name. The
		// result is a list, empty when no grammar of that name was compiled, and it drives both
		// `env` below and the forward.
		localAttributes[Init.silver_compiler_extension_nanopass_Include_sv_23_8_rs__ON__silver_compiler_extension_nanopass_includeGrammar] = new Lazy() { public final Object eval(final DecoratedNode context) {
		return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_m, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
	} public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 23, 2, 23, 79, 883, 960);}};
		// The statements' environment is built only from the included grammars found in `rs`. It
		// holds the concatenation of every matching root spec's `defs` and of their `occursDefs`,
		// so nothing from the surrounding environment is passed down here. If `rs` is empty, both
		// lists are empty.
		childInheritedAttributes[i_t][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmts] = new Lazy() { public final Object eval(final DecoratedNode context) {
		return PtoEnv.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		// `flatMap` under the list monoid concatenates each root spec's `defs` in `rs` order. The
		// anonymous function reads its one argument as a decorated `RootSpec`.
		return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
	return (ConsCell)(((DecoratedNode)(Util.demandIndex(args, 0))).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_RootSpec));
} public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def")));} public final String toString() { return "lambda at silver:compiler:extension:nanopass:Include.sv:26:24";}}, context.localAsIsLazy(Init.silver_compiler_extension_nanopass_Include_sv_23_8_rs__ON__silver_compiler_extension_nanopass_includeGrammar)));
	}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		// Same flattening as above, but over `occursDefs`, giving the occurs-on declarations
		// handed to `toEnv` as its second argument.
		return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
	return (ConsCell)(((DecoratedNode)(Util.demandIndex(args, 0))).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_RootSpec));
} public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));} public final String toString() { return "lambda at silver:compiler:extension:nanopass:Include.sv:26:46";}}, context.localAsIsLazy(Init.silver_compiler_extension_nanopass_Include_sv_23_8_rs__ON__silver_compiler_extension_nanopass_includeGrammar)));
	}}));
	} public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 26, 2, 26, 66, 1016, 1080);}};
		// Here `addPiece` is used rather than `setBase`, so the statements' errors are contributed
		// into the `errors` collection. A not-found grammar adds its error through the forwarded
		// error declaration, not here.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl])).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
		return context.childDecorated(i_t).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmts);
	} public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 28, 2, 28, 25, 1084, 1107);}});
	}
	// Runtime type information for this production, used by reflection to check and rebuild nodes
	// from ASTs by child count, child types and annotation names.
	public static final class Prodleton extends RTTIManager.Prodleton<PincludeGrammar> {
		public Prodleton() {}
		/**
		 * Checks the requested result type, the child count and the annotation names before
		 * building anything. Each child is then reified against its declared type. Any failure is
		 * rethrown as a trace naming this production, the child's name, the total child count and
		 * its index. The origin marks the node as built from reification of `origAST`.
		 */
		public final PincludeGrammar reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The requested type must unify with `AGDcl`; a request for any other nonterminal is
			// rejected with a `SilverError`.
			if (!TypeRep.unify(resultType, givenType)){
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:includeGrammar AST.");
			}
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:extension:nanopass:includeGrammar expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// This production takes no annotations, so any non-empty name array fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:nanopass:includeGrammar expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object ch0;
			try {
				ch0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:Include_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:includeGrammar", "_G_4", 5, 0, e);
			}
			final Object ch1;
			try {
				ch1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:includeGrammar", "m", 5, 1, e);
			}
			final Object ch2;
			try {
				ch2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:includeGrammar", "_G_2", 5, 2, e);
			}
			final Object ch3;
			try {
				ch3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmts"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:includeGrammar", "t", 5, 3, e);
			}
			final Object ch4;
			try {
				ch4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:includeGrammar", "_G_0", 5, 4, e);
			}
			return new PincludeGrammar(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), ch0, ch1, ch2, ch3, ch4);
		}
		/**
		 * Takes the first five entries of `children` in constructor order. Annotations are ignored
		 * because the production has none, and the node is built with a null origin and
		 * `isUniqueInvocation = false`.
		 */
		public final PincludeGrammar constructDirect(final Object[] children, final Object[] annotations) {
			int index = 0;
			final Object ch0 = children[index];
			index++;
			final Object ch1 = children[index];
			index++;
			final Object ch2 = children[index];
			index++;
			final Object ch3 = children[index];
			index++;
			final Object ch4 = children[index];
			index++;
			index = 0;
			return new PincludeGrammar(ch0, ch1, ch2, ch3, ch4);
		}
		public final String getName() {
			return "silver:compiler:extension:nanopass:includeGrammar";
		}
		public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		/**
		 * The curried signature in the language's own notation, listing the five child types in
		 * slot order.
		 */
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:nanopass:Include_t silver:compiler:definition:core:QName silver:compiler:definition:core:LCurly_t silver:compiler:extension:nanopass:TransformStmts silver:compiler:definition:core:RCurly_t)";
		}
		public final int getChildCount() {
			return 5;
		}
		public final int getAnnoCount() {
			return 0;
		}
		/**
		 * Returns `occurs_inh`, which this class does not declare.
		 */
		public final String[] getOccursInh() {
			return PincludeGrammar.occurs_inh;
		}
		public final String[] getChildNames() {
			return PincludeGrammar.childNames;
		}
		public final String[] getChildTypes() {
			return PincludeGrammar.childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return PincludeGrammar.childInheritedAttributes;
		}
	}
	public static final RTTIManager.Prodleton<PincludeGrammar> prodleton = new PincludeGrammar.Prodleton();
	public final RTTIManager.Prodleton<PincludeGrammar> getProdleton() {
		return prodleton;
	}
	// Copies the node with an origin that points back to it, adding the redex when one is given.
	// Only child `m` is deep-duplicated. The two tokens and the statements child are shared with
	// this node as stored.
	public final NAGDcl duplicate(final Node redex, final ConsCell extraNotesAtFront) {
		return new PincludeGrammar(
				redex != null ? new PoriginAndRedexOriginInfo(this, redex, extraNotesAtFront, true, extraNotesAtFront, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, extraNotesAtFront, OriginsUtil.SET_AT_NEW_OIT), isUnique, include, this.getChild_m().duplicate(null, extraNotesAtFront), lcurly, transformStmts, rcurly);
	}
	// Same children and uniqueness flag; only the origin information is replaced.
	public final NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PincludeGrammar(oi, isUnique, include, grammarName, lcurly, transformStmts, rcurly);
	}
	// Generic constructor used when the production is passed around as a function value, for
	// example to `foldr` or `flatMap` in other code.
	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() {}
		/**
		 * The origin comes from the call's origin context, and the node is never marked as a
		 * unique invocation. Exactly five children are read by position.
		 */
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PincludeGrammar(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}
		/**
		 * Curried function type: a five-argument function applied in turn to `Include_t`, `QName`,
		 * `LCurly_t`, `TransformStmts` and `RCurly_t`, returning `AGDcl`.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:extension:nanopass:Include_t")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmts")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:nanopass:includeGrammar"; }
	}
	// Shared instance, so callers do not need to create a new factory for each use.
	public static final NodeFactory<NAGDcl> factory = new PincludeGrammar.Factory();
}
