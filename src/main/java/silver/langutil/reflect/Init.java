/*
 * Defines how reflected syntax trees are pretty-printed, as lazy attribute equations. The `pp`
 * attribute on `AST` and `NamedAST` nodes builds a `Document`, and the `pps` attribute on `ASTs`
 * and `NamedASTs` builds a list of child documents. A local `typeNamePP` on `genericPP` is also
 * defined. Startup runs in three phases (`initAllStatics`, `init`, `postInit`), and each first
 * runs the same phase in the grammars it depends on. Slot indices are taken from shared counters
 * when the class loads, then used to record attribute names, install equations in each
 * production's table, and register occurrences with `RTTIManager`. Every equation returns thunks,
 * so nothing is rendered until a document is demanded.
 */
package silver.langutil.reflect;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Boolean;
import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NASTs;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NNamedAST;
import silver.core.NNamedASTs;
import silver.core.PanyAST;
import silver.core.PbooleanAST;
import silver.core.PconsAST;
import silver.core.PconsNamedAST;
import silver.core.Perror;
import silver.core.PescapeString;
import silver.core.PfloatAST;
import silver.core.PfromMaybe;
import silver.core.PintegerAST;
import silver.core.Pjust;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.PnamedAST;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.Pnothing;
import silver.core.PstringAST;
import silver.core.PterminalAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pbrackets;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;
import silver.reflect.util.PnativeToString;
import silver.reflect.util.PreflectTypeName;

/**
 * Holds the slot indices for this grammar's attributes and the startup phases that fill those
 * slots.
 */
public class Init {
	/**
	 * One guard per phase. A phase returns at once once its flag is set, so repeated or cyclic
	 * calls between grammar initializers run each phase only once.
	 */
	private static boolean preInit=false,init=false,postInit=false;
	/**
	 * Sets the flag before delegating, so a dependency that calls back into this method during its
	 * own startup returns immediately instead of looping.
	 */
	public static void initAllStatics() {
		if(preInit)return; 
		preInit=true;
		silver.core.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();

		initAllStatics();
	}
	/**
	 * Attribute names are recorded before the dependencies initialize, and equations are installed
	 * only after they finish, so that the dependency tables these equations write into are set up
	 * first.
	 */
	public static void init() {
		if(init)return;
		init=true;
	
		setupInheritedAttributes();

		silver.core.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.Init.init();
		silver.reflect.util.Init.init();

		init();
		
		initProductionAttributeDefinitions();
	}
	/**
	 * After the dependency phases finish, each attribute-to-nonterminal occurrence is registered
	 * under the same slot index used in the local tables, so lookups by name and by index agree.
	 */
	public static void postInit() {
		if(postInit)return; 
		postInit=true;
		silver.core.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.Init.postInit();
		silver.reflect.util.Init.postInit();

		postInit();
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:NamedASTs", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_core_NamedASTs);
		RTTIManager.registerOccurs("silver:core:NamedAST", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_core_NamedAST);
	}

	/**
	 * Writes human-readable attribute names into the nonterminals' name tables at the slots this
	 * class reserved, e.g. the `pp` slot on `AST` is named "silver:langutil:pp".
	 */
	private static void setupInheritedAttributes() {
		NAST.occurs_syn[silver_langutil_pp__ON__silver_core_AST]="silver:langutil:pp";
		NASTs.occurs_syn[silver_langutil_pps__ON__silver_core_ASTs]="silver:langutil:pps";
		NNamedASTs.occurs_syn[silver_langutil_pps__ON__silver_core_NamedASTs]="silver:langutil:pps";
		NNamedAST.occurs_syn[silver_langutil_pp__ON__silver_core_NamedAST]="silver:langutil:pp";
		PgenericPP.occurs_local[silver_langutil_reflect_Util_sv_10_21_typeNamePP__ON__silver_langutil_reflect_genericPP]="silver:langutil:reflect:genericPP:local:silver:langutil:reflect:Util_sv:10:21:typeNamePP";

	}
	/**
	 * Counts local-attribute slots for `genericPP`. It starts at 0 and each local declared below
	 * takes the current value and increments it, so the one local here gets index 0 and the
	 * counter ends at 1.
	 */
	public static int count_local__ON__silver_langutil_reflect_genericPP = 0;
	/**
	 * Static initializers run once at class load, and each one takes the next free index from the
	 * counter owned by `silver.core.Init` through post-increment. For example, if
	 * `count_syn__ON__AST` is 3 at load time, this constant becomes 3 and the counter becomes 4.
	 * Other grammars draw from the same counters, so the actual numbers depend on class-load order
	 * and must never be hard-coded.
	 */
	public static final int silver_langutil_pp__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_langutil_pps__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	public static final int silver_langutil_pps__ON__silver_core_NamedASTs = silver.core.Init.count_syn__ON__NamedASTs++;
	public static final int silver_langutil_pp__ON__silver_core_NamedAST = silver.core.Init.count_syn__ON__NamedAST++;
	public static final int silver_langutil_reflect_Util_sv_10_21_typeNamePP__ON__silver_langutil_reflect_genericPP = count_local__ON__silver_langutil_reflect_genericPP++;

	/**
	 * Package-visible root context. Inside each `Lazy` below, the `eval` parameter named `context`
	 * shadows this field.
	 */
	static final DecoratedNode context = TopNode.singleton;
	
	/**
	 * Installs one `Lazy` equation per production into the table slot reserved above. Each
	 * equation receives the decorated node and reads children through it, lazily where possible.
	 */
	private static void initProductionAttributeDefinitions() {
		{
		// Renders a nonterminal as its name followed by a parenthesised, comma-separated list. The
		// list holds the children's `pps` followed by the annotations' `pps`. For example, a node
		// `foo` with children 1 and "x" and annotation n=true renders as foo(1, "x", n=true).
		PnonterminalAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;

return new Pcat(false, new Ptext(false, context.childAsIsLazy(0)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return Pparens.invoke(new OriginContext(context.getNode(),null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return PppImplode.invoke(new OriginContext(context.getNode(),null), new Ptext(false, new StringCatter(", ")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 // Joins the two lazy document lists with the list `Semigroup` append. Children come first, so
 // annotations always follow the positional arguments.
 return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1((new Isilver_core_Alt_List()))).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] {context.childDecoratedSynthesizedLazy(1,silver_langutil_pps__ON__silver_core_ASTs),context.childDecoratedSynthesizedLazy(2,silver_langutil_pps__ON__silver_core_NamedASTs)}, null) ;
}}));
}}));
}}));
}

// Reports the grammar source span this equation was written at, as file, start line and column,
// end line and column, and character offsets.
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(12), Integer.valueOf(11), Integer.valueOf(12), Integer.valueOf(90), 
	Integer.valueOf(260), Integer.valueOf(339));
}
};
}


		{
		// Renders a terminal as terminal(name, "lexeme", location). Each inner piece is passed
		// through the `Document` `Show` `pp` before concatenation.
		PterminalAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;

return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("terminal(")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(),null), new Object[] {new Ptext(false, context.childAsIsLazy(0))}, null) ;
}})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(", \"")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(),null), new Object[] {new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 // The lexeme is escaped before being wrapped in quote marks, so an embedded quote or newline
 // cannot end or break the printed literal.
 return PescapeString.invoke(new OriginContext(context.getNode(),null), context.childAsIsLazy(1)) ;
}}))}, null) ;
}})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("\", ")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(),null), new Object[] {new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 // Child 2 is taken as a `Location`, and its `unparse` attribute supplies the printed text. This
 // is only demanded when the document is actually rendered.
 return ((NLocation)context.childAsIs(2)).synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location) ;
}}))}, null) ;
}})), new Ptext(false, new StringCatter(")"))))) ;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(18), Integer.valueOf(11), Integer.valueOf(18), Integer.valueOf(108), 
	Integer.valueOf(455), Integer.valueOf(552));
}
};
}


		{
		// Renders a list node as its elements' `pps` joined with ", " inside square brackets, e.g.
		// [1, 2, 3].
		PlistAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;

return Pbrackets.invoke(new OriginContext(context.getNode(),null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return PppImplode.invoke(new OriginContext(context.getNode(),null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(0,silver_langutil_pps__ON__silver_core_ASTs)) ;
}}));
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(24), Integer.valueOf(11), Integer.valueOf(24), Integer.valueOf(48), 
	Integer.valueOf(620), Integer.valueOf(657));
}
};
}


		{
		// Renders a string node as an escaped string between double quotes, using the same
		// escaping as terminal lexemes.
		PstringAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;

return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("\"")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(),null), new Object[] {new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return PescapeString.invoke(new OriginContext(context.getNode(),null), context.childAsIsLazy(0)) ;
}}))}, null) ;
}})), new Ptext(false, new StringCatter("\""))) ;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(30), Integer.valueOf(11), Integer.valueOf(30), Integer.valueOf(43), 
	Integer.valueOf(726), Integer.valueOf(758));
}
};
}


		{
		// Integers print through the `ConvertiblePrim` `toString` member, e.g. 42 becomes the text
		// 42 with no quoting.
		PintegerAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;

return new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return (new Isilver_core_ConvertiblePrim_Integer()).getMember_toString().invoke(new OriginContext(context.getNode(),null), new Object[] {context.childAsIsLazy(0)}, null) ;
}}));
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(36), Integer.valueOf(11), Integer.valueOf(36), Integer.valueOf(28), 
	Integer.valueOf(829), Integer.valueOf(846));
}
};
}


		{
		// Floats use the same scheme as integers, via the float `ConvertiblePrim` instance.
		PfloatAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;

return new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return (new Isilver_core_ConvertiblePrim_Float()).getMember_toString().invoke(new OriginContext(context.getNode(),null), new Object[] {context.childAsIsLazy(0)}, null) ;
}}));
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(42), Integer.valueOf(11), Integer.valueOf(42), Integer.valueOf(28), 
	Integer.valueOf(913), Integer.valueOf(930));
}
};
}


		{
		// Booleans use the same scheme, via the boolean `ConvertiblePrim` instance.
		PbooleanAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;

return new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return (new Isilver_core_ConvertiblePrim_Boolean()).getMember_toString().invoke(new OriginContext(context.getNode(),null), new Object[] {context.childAsIsLazy(0)}, null) ;
}}));
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(48), Integer.valueOf(11), Integer.valueOf(48), Integer.valueOf(28), 
	Integer.valueOf(1001), Integer.valueOf(1018));
}
};
}


		{
		// Renders a wrapped foreign object. If a type name can be found for it, the output is
		// <value :: TypeName>; otherwise it is just <value>. The value text comes from
		// `nativeToString` on child 0.
		PanyAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;

return new Thunk(new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
 // The type-name lookup returns a `Maybe`. It is wrapped so it is computed only when the pattern
 // match below is applied.
 Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
 return PreflectTypeName.invoke(new OriginContext(context.getNode(),null), context.childAsIsLazy(0)) ;
}});
return (NDocument)new Thunk(new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
// The error branch is a thunk, so the error is raised only if the `Maybe` turns out to be neither
// `just` nor `nothing`.
Thunk<NDocument> matchFail = new Thunk(new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
 return Util.<NDocument>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),null), new StringCatter("Error: pattern match failed at silver:langutil:reflect:AST.sv:55:4\n"))) ;
}});

// Dispatches on the `Maybe` constructor and evaluates the scrutinee exactly once, when this
// pattern is applied.
return new PatternLazy<NMaybe, NDocument>() {
	@Override
	public final NDocument eval(final DecoratedNode context, final NMaybe scrutineeIter) { NMaybe scrutineeNode = scrutineeIter;
		if (scrutineeNode instanceof Pjust) {
		// Lazily extracts the type-name string carried by `just`.
		Thunk<StringCatter> n = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
 return Util.<StringCatter>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()) ;
}});
return (NDocument)new Thunk(new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
 new Thunk(new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
 return matchFail.eval();
}}) ;
return (NDocument)new Thunk(new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
 // Binds the pattern variable for the body. Forcing it just forces `n`.
 Thunk<StringCatter> nCopy = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
 return n.eval() ;
}});
// Builds the `just` case, e.g. <Foo@1a2b :: SomeType>, with " :: " separating the value text from
// the type name.
return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("<")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(),null), new Object[] {new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return PnativeToString.invoke(new OriginContext(context.getNode(),null), context.childAsIsLazy(0)) ;
}}))}, null) ;
}})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" :: ")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(),null), new Object[] {new Ptext(false, nCopy)}, null) ;
}})), new Ptext(false, new StringCatter(">"))));
}}).eval() ; 
}}).eval() ; 
		}
			else if (scrutineeNode instanceof Pnothing) {

// The `nothing` case omits the type part entirely, producing <value>.
return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("<")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(),null), new Object[] {new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return PnativeToString.invoke(new OriginContext(context.getNode(),null), context.childAsIsLazy(0)) ;
}}))}, null) ;
}})), new Ptext(false, new StringCatter(">"))) ;
}
			else {return matchFail.eval();} 
	}
	
}.eval(context, (NMaybe)matchExpr.eval()) ;
}}).eval() ;
}}).eval() ;
}

// Reports the span of the match expression. It covers several lines, unlike the single-line
// equations above.
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(55), Integer.valueOf(4), Integer.valueOf(58), Integer.valueOf(7), 
	Integer.valueOf(1083), Integer.valueOf(1233));
}
};
}


		{
		// Builds `pps` for a list of ASTs as a cons cell. The head is the first element's `pp` and
		// the tail is the rest's `pps`, both left lazy, so the list lines up one-to-one with the
		// children.
		PconsAST.synthesizedAttributes[silver_langutil_pps__ON__silver_core_ASTs] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;

return new ConsCell(context.childDecoratedSynthesizedLazy(0,silver_langutil_pp__ON__silver_core_AST),context.childDecoratedSynthesizedLazy(1,silver_langutil_pps__ON__silver_core_ASTs));
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(66), Integer.valueOf(12), Integer.valueOf(66), Integer.valueOf(25), 
	Integer.valueOf(1338), Integer.valueOf(1351));
}
};
}


		{
		// The empty `ASTs` list yields the shared empty list, which ends the recursion started by
		// the cons case.
		PnilAST.synthesizedAttributes[silver_langutil_pps__ON__silver_core_ASTs] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;

return ConsCell.nil;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(72), Integer.valueOf(12), Integer.valueOf(72), Integer.valueOf(14), 
	Integer.valueOf(1409), Integer.valueOf(1411));
}
};
}


		{
		// Same pairing as for `ASTs`, but the head is a named annotation's `pp`. The resulting
		// list feeds the append in the nonterminal case.
		PconsNamedAST.synthesizedAttributes[silver_langutil_pps__ON__silver_core_NamedASTs] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;

return new ConsCell(context.childDecoratedSynthesizedLazy(0,silver_langutil_pp__ON__silver_core_NamedAST),context.childDecoratedSynthesizedLazy(1,silver_langutil_pps__ON__silver_core_NamedASTs));
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(80), Integer.valueOf(12), Integer.valueOf(80), Integer.valueOf(25), 
	Integer.valueOf(1541), Integer.valueOf(1554));
}
};
}


		{
		// Empty annotation list, ending the named-list recursion.
		PnilNamedAST.synthesizedAttributes[silver_langutil_pps__ON__silver_core_NamedASTs] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;

return ConsCell.nil;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(86), Integer.valueOf(12), Integer.valueOf(86), Integer.valueOf(14), 
	Integer.valueOf(1622), Integer.valueOf(1624));
}
};
}


		{
		// Renders an annotation as name=value. The value is the `pp` of the AST in child 1, e.g.
		// n=3 or loc="a.sv".
		PnamedAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_NamedAST] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;

return new Pcat(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(),null), new Object[] {new Ptext(false, context.childAsIsLazy(0))}, null) ;
}}), new Pcat(false, new Ptext(false, new StringCatter("=")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(),null), new Object[] {context.childDecoratedSynthesizedLazy(1,silver_langutil_pp__ON__silver_core_AST)}, null) ;
}})));
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(94), Integer.valueOf(11), Integer.valueOf(94), Integer.valueOf(33), 
	Integer.valueOf(1738), Integer.valueOf(1760));
}
};
}


		{
		// Local text for `genericPP` holding the reflected type name of child 0. If no name is
		// found it falls back to the literal <OBJ>.
		PgenericPP.localAttributes[silver_langutil_reflect_Util_sv_10_21_typeNamePP__ON__silver_langutil_reflect_genericPP] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;

return new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 // `fromMaybe` takes the default first, then the `Maybe`. The lookup stays in a thunk, so it runs
 // only if the text is demanded.
 return Util.uncheckedCast(PfromMaybe.invoke(originCtx, new StringCatter("<OBJ>"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
 // Passes the node's own origin context along, whereas the `AST` equations build a fresh one from
 // the decorated node.
 return PreflectTypeName.invoke(originCtx, context.childAsIsLazy(0)) ;
}}))) ;
}}));
}

public final NLocation getSourceLocation() {
// Reports the span of this local's definition, which lives in the utility grammar file rather than
// the AST file.
return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/langutil/reflect/Util.sv"), Integer.valueOf(10), Integer.valueOf(44), Integer.valueOf(10), Integer.valueOf(88), 
	Integer.valueOf(230), Integer.valueOf(274));
}
};
}
	}
}
