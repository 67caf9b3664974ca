/*
 * Models a Pattern node in the pattern-matching extension that stands for an error, holding one
 * child: a list of messages, kept lazily. The constructors store that child unevaluated, and
 * getChild_msg forces and caches it the first time it is read. Attribute values come from the
 * static synthesizedAttributes table, which initProductionAttributeDefinitions must fill before a
 * decorated node asks for them. The node never forwards and has no decorable children. The nested
 * Prodleton rebuilds a node from a reflected AST after checking its type, child count and
 * annotations, while the nested Factory builds one from parser-supplied children.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PmessagesToString;

/**
 * Instances change only through the msg field, which getChild_msg overwrites with its forced
 * value; duplicate and updateOriginInfo return new nodes instead of mutating this one.
 */
public final class PerrorPattern extends NPattern {

	// Child indices
	public static final int i_msg = 0;

	// Child name and type arrays
	public static final String[] childNames = {"msg"};
	/**
	 * Indexed like childNames, so entry 0 describes msg; here it holds null rather than a type
	 * string.
	 */
	public static final String[] childTypes = {null};

	// Occurs on information
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_errorPattern;

	/**
	 * Sized by the local-attribute count from Init; no code in this class assigns entries, so
	 * getNameOfLocalAttr returns whatever was stored elsewhere or null.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	// Default attribute/child lazy lists
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, with row 0 for msg; nothing in this class fills it, so
	 * getChildInheritedAttributes(0) returns null unless another part of the program assigns the
	 * row.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	/**
	 * All local-attribute tables have length num_local_attrs and share one key, so getLocal,
	 * getLocalDecSite, isLocalDecorable and getLocalIsForward must be called with the same index
	 * for the same local.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes even though hasForward is false for this
	 * production.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Dispatch type context for children and locals
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Child value storage
	private Object msg;

	/**
	 * msg may be a thunk or an already computed list; it is stored without evaluation so
	 * construction never triggers work on the child.
	 */
	public PerrorPattern(final NOriginInfo origin_, final boolean isUnique_, final Object msg) {
		super(origin_, isUnique_);
		this.msg = msg;
	}

	// Convenience constructors
	public PerrorPattern(final NOriginInfo origin_, final Object msg) {
		// Defaults to a non-unique node.
		this(origin_, false, msg);
	}
	public PerrorPattern(final boolean isUnique_, final Object msg) {
		// Builds a node with no origin information.
		this(null, isUnique_, msg);
	}
	public PerrorPattern(final Object msg) {
		this(null, msg);
	}

	// Child getter, demanding and caching the value
	public final ConsCell getChild_msg() {
		// Util.demand evaluates msg if it is still lazy; writing the result back means later calls
		// skip evaluation, and a value that is not a ConsCell fails here with a
		// ClassCastException.
		ConsCell result = (ConsCell) Util.demand(msg);
		msg = result;
		return result;
	}

	// Nonterminal attrs/children list attributes
	@Override
	public boolean isChildDecorable(final int index) {
		// Every index, 0 included, answers false, so msg is treated as a plain value and never
		// decorated as a tree.
		switch (index) {
			case 0:
				return false;
			default:
				return false;
		}
	}

	// Get child value methods
	@Override
	public Object getChild(final int index) {
		// Index 0 forces the child through getChild_msg; any other index yields null rather than
		// throwing.
		switch (index) {
			case 0:
				return getChild_msg();
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the field as it stands, which is an unforced thunk until getChild_msg has run
		// and the forced list afterwards.
		switch (index) {
			case 0:
				return msg;
			default:
				return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch (index) {
			default:
				return null;
		}
	}

	// Get all children methods
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	// Gives default, forwarding information
	@Override
	public Lazy getSynthesized(final int index) {
		// The index comes from Init; any slot that initProductionAttributeDefinitions did not
		// assign returns null.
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
	public Node evalUndecorate(final DecoratedNode context) {
		// The node is its own undecorated form; context is ignored.
		return this;
	}
	@Override
	public boolean hasForward() {
		// Callers must check this before evalForward, which always throws for this production.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:patternmatching:errorPattern erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	// Get names of locals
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
		return "silver:compiler:extension:patternmatching:errorPattern";
	}

	@Override
	public NPattern duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the copy's origin records this node, the redex and the notes; without one
		// it records only this node and the notes. msg is passed as stored, so an unforced child
		// stays unforced in the copy.
		return new PerrorPattern(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, msg);
	}

	@Override
	public NPattern updateOriginInfo(final NOriginInfo origin_) {
		// Replaces only the origin; uniqueness and the stored child carry over unchanged.
		return new PerrorPattern(origin_, this.isUnique, msg);
	}

	@Override
	public final TypeRep getType() {
		// Builds a fresh type object on each call instead of sharing one.
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	// Initialize automatic/default synthesized attributes
	static void initProductionAttributeDefinitions () {
		// Unparse wraps the rendered messages in comment braces: if messagesToString yields "bad",
		// the result is "{-bad-}". The lazy child is handed over so messagesToString decides when
		// to force it, under a new origin context for this node.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(
						new StringCatter("{-"),
						new StringCatter(PmessagesToString.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0)),
						new StringCatter("-}")));
			}


			public final NLocation getSourceLocation() {
				// Points at the definition of this equation in PatternTypes.sv.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 176, 16, 176, 47, 5925, 5956);
			}
		};
		// errors is a collection attribute: the CAerrors container is created only when the slot
		// is still empty, and this production's piece is then appended, so the slot must already
		// hold a CollectionAttribute for the cast below to succeed.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The piece contributed is the msg list itself, so the errors of this node are
				// exactly the stored messages.
				return context.childAsIs(0);
			}


			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 177, 16, 177, 19, 5974, 5977);
			}
		});
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// An error pattern binds no variables.
				return ConsCell.nil;
			}


			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 179, 20, 179, 22, 6000, 6002);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reported as a variable pattern even though patternVariableName below yields
				// nothing, so code that reads both must not assume a name exists.
				return true;
			}


			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 180, 26, 180, 30, 6030, 6034);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVariableName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// No variable name, given as a non-unique nothing value.
				return new Pnothing(false);
			}


			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 181, 28, 181, 37, 6064, 6073);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Has no sub-patterns.
				return ConsCell.nil;
			}


			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 182, 30, 182, 32, 6105, 6107);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Every instance sorts under the same constant key "error".
				return new StringCatter("error");
			}


			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 183, 23, 183, 30, 6132, 6139);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Not a primitive pattern; the bool and list checks below likewise answer false.
				return false;
			}


			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 185, 27, 185, 32, 6169, 6174);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}


			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 186, 22, 186, 27, 6198, 6203);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}


			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 187, 22, 187, 27, 6227, 6232);
			}
		};
	}

	// The singleton instance of the prodleton associated with this production
	public static final RTTIManager.Prodleton<PerrorPattern> prodleton = new Prodleton();

	// The prodleton class, which helps with reification and some reflection
	public static final class Prodleton extends RTTIManager.Prodleton<PerrorPattern> {
		/**
		 * Rejects, in order, a mismatched result type, a child count other than one and any
		 * annotation, then reifies the child and records the AST and rules as the origin with
		 * SET_FROM_REIFICATION_OIT.
		 */
		@Override
		public PerrorPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Verify annotation names are well-formed
			assert annotationNames.length == annotationASTs.length;

			// Verify nonterminal is correct
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			// Unification must succeed against Pattern before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:errorPattern AST.");
			}

			// Verify the right number of children is given.
			if (childASTs.length != 1) {
		        // Exactly one child AST is accepted; for example two children fail with "got 2".
		        throw new SilverError("Production silver:compiler:extension:patternmatching:errorPattern expected 1 child(ren), but got " + childASTs.length + ".");
			}

			// Verify the correct annotations are given.
			final String[] expectedAnnotationNames = new String[0];
			// The expected names are an empty array, so any annotation at all fails; the message
			// prints "no" and "none" in place of empty name lists.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:errorPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify the given AST for each child.
			Object msg = null;
			try {
				// The child is reified as a list of silver:langutil:Message using the supplied
				// rules.
				msg = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")), childASTs[0]);
			} catch (SilverException e) {
				// Wraps the child's failure with the production name, child name msg, child count
				// 1 and index 0, keeping the original exception as the cause.
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:errorPattern", "msg", 1, 0, e);
			}

			// Build the resulting production instance.
			return new PerrorPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), msg);
		}

		@Override
		public PerrorPattern constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] is read; annos are ignored and the node gets no origin and is
			// non-unique.
			int counter = 0;
			Object msg = children[counter];
			counter++;

			counter = 0;
			return new PerrorPattern(msg);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:errorPattern";
		}

		@Override
		public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			// Shares the single NPattern nonterminalton with other productions of that
			// nonterminal.
			return NPattern.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Describes the same shape as Factory.getType: a list of messages in, a Pattern out.
			return "(silver:compiler:extension:patternmatching:Pattern ::= [silver:langutil:Message])";
		}

		@Override
		public int getChildCount() {
			// Kept equal to getNumberOfChildren and to the count checked in reify.
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PerrorPattern> getProdleton() {
		return prodleton;
	}

	// The singleton instance of the factory associated with this production
	public static final NodeFactory<NPattern> factory = new Factory();

	// The factory class, which helps create decorated trees from parser-specified children
	public static final class Factory extends NodeFactory<NPattern> {
		@Override
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { 
			// The origin comes from the caller's context; uniqueness is always false, children[0]
			// is stored unevaluated and annotations are ignored.
			return new PerrorPattern(originCtx.makeNewConstructionOrigin(true), false,
				children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds a one-argument function type with no named parameters, applied first to the
			// list-of-Message argument type and then to the Pattern result type, i.e. [Message] to
			// Pattern.
			return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(
						1,
						new String[]{ }
					),
					new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))
				),
				new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")
			);
		}

		@Override
		public final String toString() {
			// Returns the production name, the same string as getName.
			return "silver:compiler:extension:patternmatching:errorPattern";
		}
	}
}
