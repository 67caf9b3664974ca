/*
 * Walks a grammar's list of Root nodes and builds the list of String pairs for its documentation
 * files, passing two accumulators down the recursion. Each Root whose local doc config asks for a
 * split yields its own formatted file, placed in front of soFar. The docs of every other Root are
 * appended to forIndex instead. At the end of the list, one _index.md file is formatted from
 * forIndex and grammarConf and placed in front of soFar, and that list is the result. Most values
 * are wrapped in Thunks and computed only when demanded, and Factory exposes the same function
 * through NodeFactory.
 */
package silver.compiler.extension.doc.core;

import common.PatternLazy;
import common.StringCatter;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.PconsGrammar;
import silver.compiler.definition.core.PnilGrammar;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;

/**
 * Has only static members, so calls share no state; everything one step needs travels in the
 * arguments of invoke.
 */
public final class PtoSplitFiles {

	/**
	 * Any argument may be a Thunk. g is forced with Util.demand, grammarConf and forIndex are
	 * passed on to callees, and soFar is appended to or passed through untouched.
	 */
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object g, final Object grammarConf, final Object forIndex, final Object soFar) {
	common.DecoratedNode context = TopNode.singleton;
	try {
		return ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
		
		@Override
		public final common.ConsCell eval() {
		
			// The scrutinee is forced only when the PatternLazy below starts matching.
			final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
			@Override
			public final common.DecoratedNode eval() {
				return ((common.DecoratedNode)(Util.<common.DecoratedNode>demand(g)))		; }});
		
			return ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
		
		@Override
		public final common.ConsCell eval() {
			// Demanding matchFail raises the error through Perror. The cons branch reaches it
			// through consMatchFail, and the loop reaches it when no forward is left.
			final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
			@Override
			public final common.ConsCell eval() {
				return ((common.ConsCell)(Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:RootSpec.sv:44:2\n")))))		; }});
			return new PatternLazy<common.DecoratedNode, common.ConsCell>() {
				@Override
				public final common.ConsCell eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
					// Loops so that a node matching neither constructor can be replaced by its
					// forward and tried again; each branch leaves the loop by returning.
					while (true) {
						final common.DecoratedNode scrutinee = scrutineeIter;
						final common.Node scrutineeNode = scrutinee.getNode();
						// Cons case: child 0 is the current Root and child 1 the rest of the
						// grammar list. Each child is decorated only when its Thunk is first
						// forced.
						if (scrutineeNode instanceof PconsGrammar) {
							final common.Thunk<common.DecoratedNode> child_hd = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							@Override
							public final common.DecoratedNode eval() {
								return scrutinee.childDecorated(0)		; }});
							
							final common.Thunk<common.DecoratedNode> child_tl = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							@Override
							public final common.DecoratedNode eval() {
								return scrutinee.childDecorated(1)		; }});
							
							return ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
		
		@Override
		public final common.ConsCell eval() {
			// Just delegates to matchFail, because head and rest below are bound without further
			// sub-patterns.
			final common.Thunk<common.ConsCell> consMatchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
			@Override
			public final common.ConsCell eval() {
				return ((common.ConsCell)(matchFail.eval()))		; }});
			return ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
		
		@Override
		public final common.ConsCell eval() {
		new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
			@Override
			public final common.ConsCell eval() {
				return ((common.ConsCell)(consMatchFail.eval()))		; }});
			return ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
		
		@Override
		public final common.ConsCell eval() {
			// rest and head only rename the decorated children, so forcing them twice decorates
			// each child once.
			final common.Thunk<common.DecoratedNode> rest = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
			@Override
			public final common.DecoratedNode eval() {
				return ((common.DecoratedNode)(child_tl.eval()))		; }});
		
			return ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
		
		@Override
		public final common.ConsCell eval() {
			final common.Thunk<common.DecoratedNode> head = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
			@Override
			public final common.DecoratedNode eval() {
				return ((common.DecoratedNode)(child_hd.eval()))		; }});
		
			return ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
		
		@Override
		public final common.ConsCell eval() {
			// The Silver file name is read from the parsed origin location of head through
			// fromJust, so it assumes head has such a location; it is computed once and reused for
			// the md name and the header.
			final common.Thunk<StringCatter> filename = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
			@Override
			public final StringCatter eval() {
				return ((StringCatter)(((silver.core.NLocation)(silver.core.PgetParsedOriginLocation.invoke(originCtx, head)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe))).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location))		; }});
		
			// getSplit on this Root's local config picks the branch, and both branches recurse on
			// rest. Example: for Roots [A split, B not split] with empty accumulators, A gives
			// soFar = fileA, B gives forIndex = B.docs, and nil returns the index pairs followed
			// by fileA.
			return (PgetSplit.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return ((common.DecoratedNode)head.eval()).synthesized(Init.silver_compiler_extension_doc_core_localDocConfig__ON__silver_compiler_definition_core_Root);
			}
		}))).booleanValue() ? PtoSplitFiles.invoke(originCtx, rest, grammarConf, forIndex, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Split branch: the new file's pairs go before soFar, so a later Root's file comes
				// before an earlier one in the result.
				return ((common.NodeFactory<Object>)Util.<common.NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// formatFile gets the md name from the Silver file name, a title from getFileTitle
				// with that same md name as its second argument, the Root's weight, a true flag, a
				// header text and the Root's docs.
				return PformatFile.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PsilverToMdFilename.invoke(originCtx, filename);
			}
		}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PgetFileTitle.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return ((common.DecoratedNode)head.eval()).synthesized(Init.silver_compiler_extension_doc_core_localDocConfig__ON__silver_compiler_definition_core_Root);
			}
		}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PsilverToMdFilename.invoke(originCtx, filename);
			}
		}));
			}
		}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PgetFileWeight.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return ((common.DecoratedNode)head.eval()).synthesized(Init.silver_compiler_extension_doc_core_localDocConfig__ON__silver_compiler_definition_core_Root);
			}
		}));
			}
		}), true, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The header names the grammar and the file. The toc marker is added only when
				// getToc is true for this Root; otherwise an empty string is appended.
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new StringCatter(new StringCatter("In grammar `"),new StringCatter(((StringCatter)((common.DecoratedNode)Util.demand(g)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Grammar)),new StringCatter(new StringCatter("` file `"),new StringCatter(((StringCatter)filename.eval()),new StringCatter("`: ")))));
			}
		}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PgetToc.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return ((common.DecoratedNode)head.eval()).synthesized(Init.silver_compiler_extension_doc_core_localDocConfig__ON__silver_compiler_definition_core_Root);
			}
		})).booleanValue() ? new StringCatter("{{< toc >}}") : new StringCatter("");
			}
		})}, null);
			}
		}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return ((common.DecoratedNode)head.eval()).synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_Root);
			}
		}));
			}
		}), soFar}, null);
			}
		})) : PtoSplitFiles.invoke(originCtx, rest, grammarConf, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Non-split branch: this Root's docs go after forIndex, which keeps the index
				// items in list order, and soFar is passed on unchanged.
				return ((common.NodeFactory<Object>)Util.<common.NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{forIndex, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return ((common.DecoratedNode)head.eval()).synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_Root);
			}
		})}, null);
			}
		}), soFar)		; }}).eval()))		; }}).eval()))		; }}).eval()))		; }}).eval()))		; }}).eval()));
						}
						// Nil case: the end of the list, where the collected index items become
						// the grammar's _index.md file.
						if (scrutineeNode instanceof PnilGrammar) {
							return ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
		
		@Override
		public final common.ConsCell eval() {
			// skel is true only when no split file was made, grammarConf is empty and no index
			// docs were collected. It is a Thunk, so these lengths are computed at most once and
			// only if the title or the weight is demanded.
			final common.Thunk<Boolean> skel = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
			@Override
			public final Boolean eval() {
				return Boolean.valueOf(((int)(((common.NodeFactory<Integer>)Util.<common.NodeFactory<Integer>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{soFar}, null))) == ((int)0) && ((int)(((common.NodeFactory<Integer>)Util.<common.NodeFactory<Integer>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{grammarConf}, null))) == ((int)0) && ((int)(((common.NodeFactory<Integer>)Util.<common.NodeFactory<Integer>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{forIndex}, null))) == ((int)0))		; }});
		
			// The index file's pairs go before soFar, so the result starts with _index.md and then
			// lists the split files in reverse Root order.
			return ((common.ConsCell)(((common.NodeFactory<Object>)Util.<common.NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PformatFile.invoke(originCtx, new StringCatter("_index.md"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PgetGrammarTitle.invoke(originCtx, grammarConf, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Second argument to getGrammarTitle, built as "[" + name + "]" plus " (skel)"
				// when skel holds; for a grammar named a:b with nothing documented this gives
				// "[a:b] (skel)".
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("["), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return ((common.DecoratedNode)Util.demand(g)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Grammar);
			}
		}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("]"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return skel.eval().booleanValue() ? new StringCatter(" (skel)") : new StringCatter("");
			}
		})}, null);
			}
		})}, null);
			}
		})}, null);
			}
		}));
			}
		}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// A skeleton grammar gets 10000 added to its weight: a weight of 5 from
				// getGrammarWeight becomes 10005, while a grammar with content keeps 5.
				return Integer.valueOf((int)PgetGrammarWeight.invoke(originCtx, grammarConf) + (int)((boolean)(skel.eval().booleanValue()) ? Integer.valueOf(10000) : Integer.valueOf(0)));
			}
		}), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Unlike split files, the index passes false as its flag. Its intro text names the
				// grammar and puts the toc-tree marker before the heading for the listed
				// definitions.
				return new StringCatter(new StringCatter("Contents of `["),new StringCatter(((StringCatter)((common.DecoratedNode)Util.demand(g)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Grammar)),new StringCatter("]`: {{< toc-tree >}} \n\nDefined in this grammar:")));
			}
		}), forIndex);
			}
		}), soFar}, null)))		; }}).eval()));
						}
						// Neither constructor matched, so the forward is followed and matching
						// tries again; a node that forwards to a cons or nil grammar is handled
						// like one.
						if (scrutineeIter.getNode().hasForward()) {
							scrutineeIter = scrutineeIter.forward();
						}
						else {
							// With no forward left, the match fails and Perror raises the error.
							return ((common.ConsCell)(matchFail.eval()))		;}
					}
				}
			}.eval(TopNode.singleton, matchExpr.eval())		; }}).eval()))		; }}).eval()));
	} catch (Throwable t) {
		// Wraps any Throwable raised while the result is being forced inside invoke, adding the
		// function's name to the trace. Thunks that are forced only after invoke returns fall
		// outside this catch.
		throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:toSplitFiles", t);
	}
}

/**
 * Shared instance for callers that apply the function through the generic NodeFactory interface.
 */
public static final common.NodeFactory<common.ConsCell> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.ConsCell> {

	
	@Override
	public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	// children holds the four arguments in the order invoke takes them: grammar, grammarConf,
	// forIndex, soFar. Named arguments are ignored.
	return PtoSplitFiles.invoke(originCtx, children[0], children[1], children[2], children[3]);
}


	@Override
	public final common.AppTypeRep getType() {
	// Describes a four-argument function taking Decorated Grammar, [DocConfigSetting],
	// [CommentItem] and [Pair<String, String>] and returning [Pair<String, String>]. It must match
	// the argument order used in invoke.
	return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Grammar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"))));
}


	@Override
	public final String toString() {
	// The fully qualified Silver name, the same one used in the TraceException message.
	return "silver:compiler:extension:doc:core:toSplitFiles";
}

}
}
