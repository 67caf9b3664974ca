/*
 * Represents one AGDcl tree node for a declaration of the form "aspect parser attribute Name
 * action Code ;" and holds its seven children plus static equation tables that the runtime reads
 * to evaluate attributes on any instance. Children may arrive unevaluated; each getChild method
 * forces its field once and stores the result back. initProductionAttributeDefinitions fills the
 * shared synthesizedAttributes, childInheritedAttributes and localAttributes arrays, and until it
 * runs they hold only nulls. Its equations pass config, grammarName, env and compiledGrammars down
 * to the name child (index 3) and the action code child (index 5). They resolve the name to a full
 * name, build a flow graph for the action code, and emit one syntax AST entry and an "Undefined
 * attribute" error when lookup finds nothing. The nested Factory and Prodleton build instances
 * from positional values or from reified ASTs.
 */
package silver.compiler.modification.copper;

import java.util.Arrays;

/**
 * Extends NAGDcl, so AGDcl's attribute counts (num_syn_attrs, num_inh_attrs) size the synthesized
 * and forward tables below. The origin and isUnique fields read throughout come from that
 * superclass.
 */
public final class PattributeAspectParser extends silver.compiler.definition.core.NAGDcl {
	/**
	 * Child index constants follow the same order as childNames, getNameOfChild and getChild. For
	 * example, i_a = 3 is the QName child whose inherited equations live in
	 * childInheritedAttributes[3].
	 */
	public static final int i__G_6 = 0;
	public static final int i__G_5 = 1;
	public static final int i__G_4 = 2;
	public static final int i_a = 3;
	public static final int i__G_2 = 4;
	public static final int i_acode = 5;
	public static final int i__G_0 = 6;
	public static final String[] childNames = { "_G_6", "_G_5", "_G_4", "a", "_G_2", "acode", "_G_0" };
	/**
	 * A null entry marks a terminal child. Only positions 3 (QName) and 5 (ActionCode_c) name a
	 * nonterminal, matching isChildDecorable, which returns true only for those two indices.
	 */
	public static final String[] childTypes = { null, null, null, "silver:compiler:definition:core:QName", null, "silver:compiler:modification:copper:ActionCode_c", null };
	/**
	 * Sizes every local-attribute array below. Slots are addressed by the Init constants ending in
	 * __ON__silver_compiler_modification_copper_attributeAspectParser that
	 * initProductionAttributeDefinitions uses.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_attributeAspectParser;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
	/**
	 * One slot per child. Only slots 3 and 5 receive arrays in the static block; the terminal
	 * slots stay null, so getChildInheritedAttributes returns null for indices 0, 1, 2, 4 and 6.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
	static {
		childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[5] = new common.Lazy[silver.compiler.modification.copper.NActionCode_c.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for all seven children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds whatever the constructor received, which may be an unevaluated
	 * value. Its getter overwrites the field with the demanded result, so later reads and
	 * getChildLazy see the forced value.
	 */
	private Object aspectKw;
	private Object parserKw;
	private Object attributeKw;
	private Object a;
	private Object actionKw;
	private Object acode;
	private Object semi;
	/**
	 * Every other constructor delegates to this one. Origin may be null, because the constructors
	 * without an origin pass null through here.
	 */
	public PattributeAspectParser(final silver.core.NOriginInfo origin, final boolean isUnique, final Object aspectKw, final Object parserKw, final Object attributeKw, final Object a, final Object actionKw, final Object acode, final Object semi) {
		super(origin, isUnique);
		this.aspectKw = aspectKw;
		this.parserKw = parserKw;
		this.attributeKw = attributeKw;
		this.a = a;
		this.actionKw = actionKw;
		this.acode = acode;
		this.semi = semi;
	}
	/**
	 * Defaults isUnique to false.
	 */
	public PattributeAspectParser(final silver.core.NOriginInfo origin, final Object aspectKw, final Object parserKw, final Object attributeKw, final Object a, final Object actionKw, final Object acode, final Object semi) {
		this(origin, false, aspectKw, parserKw, attributeKw, a, actionKw, acode, semi);
	}
	/**
	 * Builds a node with no origin information.
	 */
	public PattributeAspectParser(final boolean isUnique, final Object aspectKw, final Object parserKw, final Object attributeKw, final Object a, final Object actionKw, final Object acode, final Object semi) {
		this(null, isUnique, aspectKw, parserKw, attributeKw, a, actionKw, acode, semi);
	}
	/**
	 * Builds a node with no origin and isUnique false. constructDirect uses this form.
	 */
	public PattributeAspectParser(final Object aspectKw, final Object parserKw, final Object attributeKw, final Object a, final Object actionKw, final Object acode, final Object semi) {
		this(null, aspectKw, parserKw, attributeKw, a, actionKw, acode, semi);
	}
	/**
	 * Demands the stored value, casts it to the token type and caches it. A value of another type
	 * fails with ClassCastException at this cast.
	 */
	public final silver.compiler.definition.core.TAspect_kwd getChild__G_6() {
		final silver.compiler.definition.core.TAspect_kwd result = (silver.compiler.definition.core.TAspect_kwd) common.Util.demand(this.aspectKw);
		this.aspectKw = result;
		return result;
	}
	public final silver.compiler.modification.copper.TParser_kwd getChild__G_5() {
		final silver.compiler.modification.copper.TParser_kwd result = (silver.compiler.modification.copper.TParser_kwd) common.Util.demand(this.parserKw);
		this.parserKw = result;
		return result;
	}
	public final silver.compiler.definition.core.TAttribute_kwd getChild__G_4() {
		final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(this.attributeKw);
		this.attributeKw = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern, yielding the QName that the lookup, unparse and error
	 * equations read through the decorated context.
	 */
	public final silver.compiler.definition.core.NQName getChild_a() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.a);
		this.a = result;
		return result;
	}
	public final silver.compiler.modification.copper.TAction_kwd getChild__G_2() {
		final silver.compiler.modification.copper.TAction_kwd result = (silver.compiler.modification.copper.TAction_kwd) common.Util.demand(this.actionKw);
		this.actionKw = result;
		return result;
	}
	/**
	 * Forces the action code child. This child supplies errors, defs, flowDefs, actionCode and
	 * unparse to the equations below.
	 */
	public final silver.compiler.modification.copper.NActionCode_c getChild_acode() {
		final silver.compiler.modification.copper.NActionCode_c result = (silver.compiler.modification.copper.NActionCode_c) common.Util.demand(this.acode);
		this.acode = result;
		return result;
	}
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.semi);
		this.semi = result;
		return result;
	}
	@Override
	public final PattributeAspectParser updateAnnos(final Object[] annos) {
		// Takes no annotations. A null array returns this same instance. An empty array returns a
		// fresh copy built through the constructor that sets isUnique to false, with children
		// passed unforced.
		assert(!this.isUnique);
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PattributeAspectParser(this.origin, this.aspectKw, this.parserKw, this.attributeKw, this.a, this.actionKw, this.acode, this.semi);
	}
	@Override
	public String getNameOfChild(final int i) {
		// Out-of-range indices fall to default and yield null, as they do in getChild and
		// getChildLazy.
		switch (i) {
		case 0:
			return "_G_6";
		case 1:
			return "_G_5";
		case 2:
			return "_G_4";
		case 3:
			return "a";
		case 4:
			return "_G_2";
		case 5:
			return "acode";
		case 6:
			return "_G_0";
		default:
			return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return false;
		case 3:
			return true;
		case 4:
			return false;
		case 5:
			return true;
		case 6:
			return false;
		default:
			return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0:
			return this.getChild__G_6();
		case 1:
			return this.getChild__G_5();
		case 2:
			return this.getChild__G_4();
		case 3:
			return this.getChild_a();
		case 4:
			return this.getChild__G_2();
		case 5:
			return this.getChild_acode();
		case 6:
			return this.getChild__G_0();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0:
			return this.aspectKw;
		case 1:
			return this.parserKw;
		case 2:
			return this.attributeKw;
		case 3:
			return this.a;
		case 4:
			return this.actionKw;
		case 5:
			return this.acode;
		case 6:
			return this.semi;
		default:
			return null;
		}
	}
	/**
	 * The switch has only a default branch, so every index, including 0 to 6, returns null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 7;
	}
	/**
	 * Returns the shared equation for the attribute index, or null when no equation was installed
	 * for it.
	 */
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * Rebuilds the node with the QName and action code children replaced by the context's
	 * undecorated lazy values for indices 3 and 5. The five tokens and the origin are reused
	 * unchanged.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PattributeAspectParser(this.origin, this.aspectKw, this.parserKw, this.attributeKw, context.childUndecoratedLazy(3), this.actionKw, context.childUndecoratedLazy(5), this.semi);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:attributeAspectParser erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:attributeAspectParser";
	}
	@Override
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		return new PattributeAspectParser(redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.aspectKw, this.parserKw, this.attributeKw, this.getChild_a().duplicate(null, notes), this.actionKw, this.getChild_acode().duplicate(null, notes), this.semi);
	}
	@Override
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PattributeAspectParser(oi, this.isUnique, this.aspectKw, this.parserKw, this.attributeKw, this.a, this.actionKw, this.acode, this.semi);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	/**
	 * Installs all equations into the static tables shared by every instance. Each Lazy receives
	 * the DecoratedNode being evaluated as context. The errors collection is created on first
	 * need, given a base from the action code's errors, and then given one added piece for the
	 * undefined-name check.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse joins the five pieces "aspect parser attribute ", the QName's name, " action ",
		// the action code's unparse and " ;" by nested appends. Each right operand is wrapped in a
		// Thunk and built only when that append needs it. For example, with name foo and code
		// unparse "{ x }" the result is "aspect parser attribute foo action { x } ;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("aspect parser attribute "),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" action "),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(5, silver.compiler.modification.copper.Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ActionCode_c),new common.StringCatter(" ;") }, null);
									}
								}) }, null);
							}
						}) }, null);
					}
				}) }, null);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), 40, 2, 40, 93, 1539, 1630);
			}
		};
		// Passes the declaration's inherited config unchanged to the QName child. The next
		// equation does the same for the action code child.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), 41, 2, 41, 58, 1633, 1689);
			}
		};
		childInheritedAttributes[5][Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_copper_ActionCode_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), 41, 2, 41, 58, 1633, 1689);
			}
		};
		// grammarName flows unchanged to both decorated children; compiledGrammars flows only to
		// the action code child.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), 41, 2, 41, 58, 1633, 1689);
			}
		};
		childInheritedAttributes[5][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_ActionCode_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), 41, 2, 41, 58, 1633, 1689);
			}
		};
		childInheritedAttributes[5][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_ActionCode_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), 41, 2, 41, 58, 1633, 1689);
			}
		};
		// The errors base is exactly the action code child's errors. The null check keeps one
		// CAerrors collection that both this base and the later piece attach to.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(5).synthesized(Init.silver_langutil_errors__ON__silver_compiler_modification_copper_ActionCode_c);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), 41, 2, 41, 58, 1633, 1689);
			}
		});
		// The local full name reads the QName's lookupValue, takes its dcl and decorates that with
		// no inherited attributes (null array and null lazy). It then reads fullName. syntaxAst
		// passes this value on as the attribute's name.
		localAttributes[Init.silver_compiler_modification_copper_fName__ON__silver_compiler_modification_copper_attributeAspectParser] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.Decorable)((silver.compiler.definition.core.NQNameLookup) ((silver.compiler.definition.core.NQNameLookup) new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))
				.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)))
				.decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), 44, 2, 44, 37, 1733, 1768);
			}
		};
		// The defs base is the empty list, so this declaration contributes nothing to defs on its
		// own.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), 46, 2, 46, 17, 1772, 1787);
			}
		});
		// Adds an error only when the lookup's dcls list is empty, as tested by Pnull. Otherwise
		// it adds nil. The error is attached to the QName child's origin. For example, an
		// unresolved name foo yields the single message "Undefined attribute 'foo'.".
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((silver.compiler.definition.core.NQNameLookup) ((silver.compiler.definition.core.NQNameLookup) new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))
						.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup));
					}
				})).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(3), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("Undefined attribute '"),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),new common.StringCatter("'.") }, null);
									}
								}) }, null);
							}
						}));
					}
				}), common.ConsCell.nil) : common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), 48, 2, 50, 24, 1791, 1940);
			}
		});
		// Searches the environment tree with grammarName and compiledGrammars and takes the head
		// of the result as a RootSpec node. It reads that node's inherited grammarFlowTypes. Phead
		// is applied to the search result, so the search must return at least one entry.
		localAttributes[Init.silver_compiler_modification_copper_ParserAttributes_sv_53_8_myFlow__ON__silver_compiler_modification_copper_attributeAspectParser] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.DecoratedNode)common.Util.<Object>uncheckedCast(silver.core.Phead.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.compiler.definition.env.PsearchEnvTree.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
					}
				})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), 53, 2, 53, 114, 1964, 2076);
			}
		};
		// Runs the same search and head step as myFlow, but reads productionFlowGraphs instead.
		// The two locals repeat the search rather than sharing it.
		localAttributes[Init.silver_compiler_modification_copper_ParserAttributes_sv_54_8_myProds__ON__silver_compiler_modification_copper_attributeAspectParser] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.DecoratedNode)common.Util.<Object>uncheckedCast(silver.core.Phead.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.compiler.definition.env.PsearchEnvTree.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
					}
				})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), 54, 2, 54, 126, 2079, 2203);
			}
		};
		// Builds an anonymous flow graph from the action code's flowDefs, the declaration's env,
		// myProds and myFlow. All are passed as lazies, so the two locals above are computed only
		// if the graph is demanded.
		localAttributes[Init.silver_compiler_modification_copper_ParserAttributes_sv_56_8_myFlowGraph__ON__silver_compiler_modification_copper_attributeAspectParser] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.flow.driver.PconstructAnonymousGraph.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(5, Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_modification_copper_ActionCode_c), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl), context.localAsIsLazy(Init.silver_compiler_modification_copper_ParserAttributes_sv_54_8_myProds__ON__silver_compiler_modification_copper_attributeAspectParser), context.localAsIsLazy(Init.silver_compiler_modification_copper_ParserAttributes_sv_53_8_myFlow__ON__silver_compiler_modification_copper_attributeAspectParser));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), 56, 2, 57, 70, 2207, 2317);
			}
		};
		// The QName child resolves against the declaration's env unchanged.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), 59, 2, 59, 18, 2321, 2337);
			}
		};
		// The action code's frame is an actionContext over myFlowGraph and grammarName. Demanding
		// the frame is therefore what triggers the flow-graph construction and the environment
		// searches.
		childInheritedAttributes[5][Init.silver_compiler_definition_core_frame__ON__silver_compiler_modification_copper_ActionCode_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.modification.copper.PactionContext(false, context.localAsIsLazy(Init.silver_compiler_modification_copper_ParserAttributes_sv_56_8_myFlowGraph__ON__silver_compiler_modification_copper_attributeAspectParser), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), 61, 2, 61, 74, 2341, 2413);
			}
		};
		// The action code sees a new scope made from its own synthesized defs, layered over the
		// declaration's env. Both arguments are lazies, so the child's defs are read only when
		// this env is demanded.
		childInheritedAttributes[5][Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_ActionCode_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.definition.env.PnewScopeEnv(false, context.childDecoratedSynthesizedLazy(5, Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_ActionCode_c), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), 62, 2, 62, 47, 2416, 2461);
			}
		};
		// The syntaxAst base is a one-element list holding syntaxParserAttributeAspect. It is
		// built from the resolved full name, the action code's actionCode, grammarName and the
		// QName's nameLoc.
		if (synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.concrete_syntax.CAsyntaxAst(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_AGDcl);
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(new silver.compiler.definition.concrete_syntax.ast.PsyntaxParserAttributeAspect(false, context.localAsIsLazy(Init.silver_compiler_modification_copper_fName__ON__silver_compiler_modification_copper_attributeAspectParser), context.childDecoratedSynthesizedLazy(5, Init.silver_compiler_modification_copper_actionCode__ON__silver_compiler_modification_copper_ActionCode_c), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName)), common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserAttributes.sv"), 64, 2, 67, 6, 2467, 2608);
			}
		});
	}
	/**
	 * Builds nodes from positional child values. _c must hold at least seven entries in child
	 * order, and _a is ignored.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		public Factory() {}
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext _origin, final Object[] _c, final Object[] _a) {
			// Derives the origin from the calling context and always sets isUnique to false.
			return new PattributeAspectParser(_origin.makeNewConstructionOrigin(true), false, _c[0], _c[1], _c[2], _c[3], _c[4], _c[5], _c[6]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// A curried type built from a seven-argument function with no annotation names. It is
			// applied to the seven child types in order and then to AGDcl as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Aspect_kwd")), new common.BaseTypeRep("silver:compiler:modification:copper:Parser_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:modification:copper:Action_kwd")), new common.BaseTypeRep("silver:compiler:modification:copper:ActionCode_c")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:attributeAspectParser";
		}
	}
	/**
	 * Runtime description of this production, used to reify ASTs and to construct nodes directly.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PattributeAspectParser> {
		public Prodleton() {}
		@Override
		public PattributeAspectParser reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:attributeAspectParser AST.");
			}
			if (childASTs.length != 7) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:attributeAspectParser expected 7 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:attributeAspectParser expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object _G_6 = null;
			try {
				_G_6 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Aspect_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:attributeAspectParser", "_G_6", 7, 0, e);
			}
			Object _G_5 = null;
			try {
				_G_5 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:Parser_kwd"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:attributeAspectParser", "_G_5", 7, 1, e);
			}
			Object _G_4 = null;
			try {
				_G_4 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:attributeAspectParser", "_G_4", 7, 2, e);
			}
			Object a = null;
			try {
				a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:attributeAspectParser", "a", 7, 3, e);
			}
			Object _G_2 = null;
			try {
				_G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:Action_kwd"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:attributeAspectParser", "_G_2", 7, 4, e);
			}
			Object acode = null;
			try {
				acode = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:ActionCode_c"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:attributeAspectParser", "acode", 7, 5, e);
			}
			Object _G_0 = null;
			try {
				_G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:attributeAspectParser", "_G_0", 7, 6, e);
			}
			// The reified node's origin records the source AST and the rules with the reification
			// origin type.
			return new PattributeAspectParser(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), _G_6, _G_5, _G_4, a, _G_2, acode, _G_0);
		}
		@Override
		public PattributeAspectParser constructDirect(final Object[] _child_values, final Object[] _anno_values) {
			int _count = 0;
			final Object _G_6 = _child_values[_count++];
			final Object _G_5 = _child_values[_count++];
			final Object _G_4 = _child_values[_count++];
			final Object a = _child_values[_count++];
			final Object _G_2 = _child_values[_count++];
			final Object acode = _child_values[_count++];
			final Object _G_0 = _child_values[_count++];
			_count = 0;
			return new PattributeAspectParser(_G_6, _G_5, _G_4, a, _G_2, acode, _G_0);
		}
		public String getName() {
			return "silver:compiler:modification:copper:attributeAspectParser";
		}
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Aspect_kwd silver:compiler:modification:copper:Parser_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:QName silver:compiler:modification:copper:Action_kwd silver:compiler:modification:copper:ActionCode_c silver:compiler:definition:core:Semi_t)";
		}
		public int getChildCount() {
			return 7;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			// Uses AGDcl's inherited-attribute names, since this production adds none of its own.
			return silver.compiler.definition.core.NAGDcl.occurs_inh;
		}
		public String[] getChildNames() {
			return PattributeAspectParser.childNames;
		}
		public String[] getChildTypes() {
			return PattributeAspectParser.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PattributeAspectParser.childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<PattributeAspectParser> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared singletons. getProdleton returns this same Prodleton for every node, and factory is
	 * the shared Factory.
	 */
	public static final common.RTTIManager.Prodleton<PattributeAspectParser> prodleton = new Prodleton();
	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();
}
