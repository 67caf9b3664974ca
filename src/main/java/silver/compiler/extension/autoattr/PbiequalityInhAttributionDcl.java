/*
 * Defines an AGDcl production with four children: an attribute QName that arrives already
 * decorated, that attribute's optional bracketed type arguments, a nonterminal QName, and that
 * nonterminal's optional bracketed type arguments, plus a location annotation. Its meaning comes
 * from evalForward, which builds a PdefaultAttributionDcl and supplies type arguments when none
 * are written. Unparsing and undecorating both rebuild the concrete form "attribute … occurs on …
 * ;". Children are stored as given, possibly as thunks, and are cached on first demand.
 * initProductionAttributeDefinitions fills the static equation tables, and the Prodleton and
 * Factory nested classes build instances from reflected ASTs or from positional arrays.
 */
package silver.compiler.extension.autoattr;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.definition.type.syntax.PbotlSome;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;

public final class PbiequalityInhAttributionDcl extends NAGDcl {
	/**
	 * Child indexes: at=0, attl=1, nt=2, nttl=3. These must agree with the switch cases in
	 * getChild and getChildLazy and with the order used by reify, constructDirect and
	 * Factory.invoke.
	 */
	public static final int i_at = 0;
	public static final int i_attl = 1;
	public static final int i_nt = 2;
	public static final int i_nttl = 3;
	/**
	 * Entry 0 is null while the others name undecorated child nonterminals; child 0 is the one
	 * reify builds with a DecoratedTypeRep of QName.
	 */
	public static final String[] childTypes = {null,"silver:compiler:definition:type:syntax:BracketedOptTypeExprs","silver:compiler:definition:core:QName","silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_biequalityInhAttributionDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so every instance of this production shares them. Any slot not set
	 * in initProductionAttributeDefinitions stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The outer index is the child index. The static block allocates each inner array, sized by
	 * that child nonterminal's inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final common.Lazy[] localAttributes = new common.Lazy[PbiequalityInhAttributionDcl.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PbiequalityInhAttributionDcl.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PbiequalityInhAttributionDcl.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PbiequalityInhAttributionDcl.num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[PbiequalityInhAttributionDcl.num_local_attrs];

	/**
	 * Each child field first holds whatever the caller passed, possibly a thunk. Its getter
	 * replaces that with the demanded value on first access.
	 */
	private Object child_at;
	private Object child_attl;
	private Object child_nt;
	private Object child_nttl;

	public static final common.RTTIManager.Prodleton<PbiequalityInhAttributionDcl> prodleton;
	public static final common.NodeFactory<NAGDcl> factory;

	static {
		// Child 0 uses NQName's inherited count so the grammarName equation has an index to land
		// in. Because initProductionAttributeDefinitions is a static member of this class, Java
		// class initialisation runs this block before that method can write into these arrays.
		childInheritedAttributes[0] = new common.Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		prodleton = new Prodleton();
		factory = new Factory();
	}

	/**
	 * This is the main constructor; the other three chain into it, defaulting origin to null and
	 * isUniqueInvocation to false. Only isUniqueInvocation and the location reach the superclass,
	 * and the children are stored without being evaluated.
	 */
	public PbiequalityInhAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_at = c_at;
		this.child_attl = c_attl;
		this.child_nt = c_nt;
		this.child_nttl = c_nttl;
	}

	public PbiequalityInhAttributionDcl(final NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) {
		this(origin, false, c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
	}

	public PbiequalityInhAttributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
	}

	public PbiequalityInhAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) {
		this(null, c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
	}

	public final DecoratedNode getChild_at() {
		// Util.demand forces the field's value, and writing the result back lets later calls skip
		// evaluation. Child 0 is cast to DecoratedNode because at arrives already decorated.
		final DecoratedNode result = (DecoratedNode) common.Util.demand(this.child_at);
		this.child_at = result;
		return result;
	}
	public final NBracketedOptTypeExprs getChild_attl() {
		final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) common.Util.demand(this.child_attl);
		this.child_attl = result;
		return result;
	}
	public final NQName getChild_nt() {
		final NQName result = (NQName) common.Util.demand(this.child_nt);
		this.child_nt = result;
		return result;
	}
	public final NBracketedOptTypeExprs getChild_nttl() {
		final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) common.Util.demand(this.child_nttl);
		this.child_nttl = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Forces and caches the requested child. An index outside 0 to 3 returns null rather than
		// throwing.
		switch(index) {
		case 0:
			return this.getChild_at();
		case 1:
			return this.getChild_attl();
		case 2:
			return this.getChild_nt();
		case 3:
			return this.getChild_nttl();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field without forcing it, so a thunk that has not been demanded comes
		// back as is.
		switch(index) {
		case 0:
			return this.child_at;
		case 1:
			return this.child_attl;
		case 2:
			return this.child_nt;
		case 3:
			return this.child_nttl;
		default:
			return null;
		}
	}

	/**
	 * Child 0 gets its decoration from the forward, because evalForward passes
	 * context.createDecoratedChild(0) as the forward's first child. Its site is therefore the
	 * forward's child 0. Other children have no such site and return null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		case 0:
			return new Lazy() { @Override public final Object eval(final DecoratedNode context) { return context.forward().childDecorated(0); } };
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Reads the shared static table directly, so an attribute that
		// initProductionAttributeDefinitions never set yields null here.
		return synthesizedAttributes[index];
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
	public common.Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds a concrete PattributionDcl. It creates the keyword terminals attribute, occurs,
		// on and ; with bogus locations and undecorates the four children lazily in their original
		// order, giving "attribute at attl occurs on nt nttl ;".
		return new silver.compiler.definition.core.PattributionDcl(false,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TAttribute_kwd(new common.StringCatter("attribute"),PbogusLoc.invoke(new common.OriginContext(context.getNode(),null))); } }),common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),common.Thunk.transformUndecorate(context.childDecoratedLazy(1)),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TOccurs_kwd(new common.StringCatter("occurs"),PbogusLoc.invoke(new common.OriginContext(context.getNode(),null))); } }),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TOn_kwd(new common.StringCatter("on"),PbogusLoc.invoke(new common.OriginContext(context.getNode(),null))); } }),common.Thunk.transformUndecorate(context.childDecoratedLazy(2)),common.Thunk.transformUndecorate(context.childDecoratedLazy(3)),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"),PbogusLoc.invoke(new common.OriginContext(context.getNode(),null))); } }));
	}

	@Override
	public boolean hasForward() {
		// Always true: the production's semantics come from the tree built in evalForward.
		return true;
	}

	// Forwards to a default attribution; without explicit type arguments the attribute gets the nonterminal type as its argument.
	@Override
	public common.Node evalForward(final DecoratedNode context) {
		// The forward's type-argument list depends on the length of attl's types. If the length is
		// greater than 0, attl is reused undecorated. Otherwise a fresh <T> list is built, with T
		// chosen by matching nttl, following forwards, first against PbotlSome and then, from the
		// start, against PbotlNone. For example, a PbotlNone nttl gives <nt>. If neither form is
		// ever reached, Perror raises a pattern-match failure. The forward's location comes from
		// the location annotation of the decorated term.
		return new silver.compiler.definition.core.PdefaultAttributionDcl(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return context.createDecoratedChild(0); } }),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(new common.OriginContext(context.getNode(),null),new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(),null),new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null); } }),Integer.valueOf(0)}, null)).booleanValue() ? (NBracketedOptTypeExprs)context.childDecorated(1).undecorate() : new PbotlSome(false,new PbTypeList(false,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TLT_t(new common.StringCatter("<"),PbogusLoc.invoke(new common.OriginContext(context.getNode(),null))); } }),new PtypeListSingle(false,new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() { final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return context.childDecorated(3); } }); return new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() { final common.Thunk<NTypeExpr> matchFail = new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() { return new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() { final common.Thunk<NTypeExpr> matchFail = new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() { return (NTypeExpr)Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(),null),new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr BiEquality.sv:53:14\n"))); } }); return new common.PatternLazy<common.DecoratedNode,NTypeExpr>() { public final NTypeExpr eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) { while (true) {final common.DecoratedNode scrutinee = scrutineeIter; final Node scrutineeNode = scrutinee.getNode(); if(scrutineeNode instanceof PbotlNone) {return new PnominalTypeExpr(false,context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName)); } else if(scrutineeIter.getNode().hasForward()) {scrutineeIter = scrutineeIter.forward();} else {return matchFail.eval();} 
							} } }.eval(context, matchExpr.eval());
						} }).eval(); } }); return new common.PatternLazy<common.DecoratedNode,NTypeExpr>() { public final NTypeExpr eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) { while (true) {final common.DecoratedNode scrutinee = scrutineeIter; final Node scrutineeNode = scrutinee.getNode(); if(scrutineeNode instanceof PbotlSome) {final common.Thunk<common.DecoratedNode> pvTail = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return scrutinee.childDecorated(0); } }); return new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() {
								new common.Thunk(new common.Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() { return matchFail.eval(); } });
								// tail is child 0 of the matched PbotlSome, its type list.
								// Undecorating it into the application places nttl's own arguments
								// inside the generated type, so nt is applied to those arguments.
								return new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() { final common.Thunk<common.DecoratedNode> tail = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return pvTail.eval(); } });
									// The type application takes the same location as the forward,
									// read from the decorated term's location annotation.
									return new PappTypeExpr(
										false,new PnominalTypeExpr(false,context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName)),
										common.Thunk.transformUndecorate(tail),
										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null),context))).getAnno_silver_core_location(); } })); } }).eval();
							} }).eval();
						} else if(scrutineeIter.getNode().hasForward()) {scrutineeIter = scrutineeIter.forward();} else {return matchFail.eval();} 
					} } }.eval(context, matchExpr.eval());
				} }).eval(); } })),
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TGT_t(new common.StringCatter(">"),PbogusLoc.invoke(new common.OriginContext(context.getNode(),null))); } }))); } }),common.Thunk.transformUndecorate(context.childDecoratedLazy(2)),common.Thunk.transformUndecorate(context.childDecoratedLazy(3)),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null),context))).getAnno_silver_core_location(); } }));
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
		// The fully qualified production name. Prodleton.getName and Factory.toString return the
		// same string, and reify's error messages embed it.
		return "silver:compiler:extension:autoattr:biequalityInhAttributionDcl";
	}

	@Override
	public final common.TypeRep getType() {
		// The result nonterminal is AGDcl, the same type reify unifies the requested result type
		// against.
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Populates the shared static equation tables. Lookups through getSynthesized and
	 * getChildInheritedAttributes see an equation only after this method has run.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse: "attribute " at attl " occurs on " nt nttl ";"
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null),new Object[] {new StringCatter("attribute "),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null),new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null),new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null),new Object[] {new StringCatter(" occurs on "),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null),new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null),new Object[] {context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),new StringCatter(";")}, null);
							} })}, null);
						} })}, null);
					} })}, null);
				} })}, null);
			} })}, null);
		} };
		// A new collection attribute is created only when the slot is empty, so an object already
		// there keeps any contributions stored on it. Its base value is the empty list, and this
		// production adds nothing more of its own.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null)
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return ConsCell.nil; } });
		// Inherited equations here copy the parent AGDcl's value unchanged. grammarName goes to
		// all four children, including the already decorated child 0.
		childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl); } };
		childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl); } };
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl); } };
		childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl); } };
		// env is copied to children 1, 2 and 3 only; child 0 receives no env equation from this
		// production.
		childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl); } };
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl); } };
		childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl); } };
		// flowEnv reaches only the two type-list children, 1 and 3; neither QName child gets it
		// here.
		childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl); } };
		childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl); } };
	}

	/**
	 * Builds instances from reflected ASTs. It checks the result type, the child count and the
	 * annotation names before reifying anything.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PbiequalityInhAttributionDcl> {
		@Override
		public PbiequalityInhAttributionDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The two annotation arrays are read position by position, so their lengths must
			// match.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The requested result type must unify with AGDcl. A request for any other nonterminal
			// fails here, before any child is reified.
			if(!common.TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:biequalityInhAttributionDcl AST.");
			// Exactly four children are required. Given three, for example, the message reports
			// "got 3".
			if(childASTs.length != 4)
				throw new SilverError("Production silver:compiler:extension:autoattr:biequalityInhAttributionDcl expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares order and content exactly, so a missing, extra or differently
			// named annotation is rejected. The only accepted list is the single location name.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:autoattr:biequalityInhAttributionDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_at = null;
			// Each child is reified with its declared type, child 0 as a decorated QName. A
			// SilverException is rewrapped with the production name, the child's name, 4 and the
			// child's position, so the trace identifies which child failed.
			try {
				c_at = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "at", 4, 0, e);
			}
Object c_attl = null;
			try {
				c_attl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "attl", 4, 1, e);
			}
Object c_nt = null;
			try {
				c_nt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "nt", 4, 2, e);
			}
Object c_nttl = null;
			try {
				c_nttl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "nttl", 4, 3, e);
			}
Object a_silver_core_location = null;
			try {
				// The single annotation is reified as silver:core:Location from position 0, the
				// slot the name check above has already fixed.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "silver:core:location", e);
			}
			// Uses the five-argument constructor, so origin is null and isUniqueInvocation is
			// false.
			return new PbiequalityInhAttributionDcl(c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
		}

		@Override
		public PbiequalityInhAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
			// Children are read in positional order 0 to 3, and the counter restarts at 0 for the
			// annotations. Callers must order both arrays like the constructor parameters.
			int counter = 0;
			final Object c_at = children[counter];
			counter++;
			final Object c_attl = children[counter];
			counter++;
			final Object c_nt = children[counter];
			counter++;
			final Object c_nttl = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PbiequalityInhAttributionDcl(c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
		}

		public String getName(){
			return "silver:compiler:extension:autoattr:biequalityInhAttributionDcl";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// at is typed Decorated!, consistent with the DecoratedTypeRep used for child 0 in
			// reify and in Factory.getType.
			return "top::AGDcl ::= at::Decorated! QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs ";
		}
		@Override
		public int getChildCount() {
			return 4;
		}
		@Override
		public int getAnnoCount() {
			return 1;
		}
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<PbiequalityInhAttributionDcl> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends common.NodeFactory<NAGDcl> {

		public Factory() {
		}

		@Override
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Positional construction: children 0 to 3 and annotation 0 go straight to the
			// constructor, and originCtx is not passed on.
			return new PbiequalityInhAttributionDcl(children[0], children[1], children[2], children[3], annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// The curried type is built from the inside out. It starts from a function of four
			// children plus one named location annotation, is applied in turn to decorated QName,
			// BracketedOptTypeExprs, QName, BracketedOptTypeExprs and Location, and has AGDcl as
			// its result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{"location"}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:biequalityInhAttributionDcl";
		}
	}
}
